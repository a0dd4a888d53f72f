package N0;

// A provider of menu items for a toolbar.
public interface i_2 {
}
