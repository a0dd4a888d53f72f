/*
 * Starts open; close only clears the flag, and performItemAction always runs the action and
 * returns true.
 */
package m;

// A menu that can be closed and can perform one of its items.
public final class i_2 {
    public boolean open = true;

    public void close() {
        open = false;
    }

    public boolean performItemAction(j_2 item) {
        item.action.run();
        return true;
    }
}
