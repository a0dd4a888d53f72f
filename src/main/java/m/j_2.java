/*
 * Wraps the Runnable that i_2.performItemAction runs.
 */
package m;

// A menu item and what performing it does.
public final class j_2 {
    public final Runnable action;

    public j_2(Runnable action) {
        this.action = action;
    }
}
