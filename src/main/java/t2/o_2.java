package t2;

// The value that an ads future completes with.
public final class o_2 {
}
