/*
 * Keeps the i_2 menu it wraps in the final field b.
 */
package m;

// One menu shown by a cascading popup.
public final class d {
    public final i_2 b;

    public d(i_2 menu) {
        this.b = menu;
    }
}
