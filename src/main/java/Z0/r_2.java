/*
 * o reads a child of the parent by index, and s and v return the parent's bottom and top padding
 * as they stand when called.
 */
package Z0;

import android.view.View;
import android.view.ViewGroup;

// Lays out a list in its parent; g is the height it was given.
public final class r_2 {
    public final ViewGroup parent;
    public int g;

    public r_2(ViewGroup parent) {
        this.parent = parent;
    }

    public View o(int index) {
        return parent.getChildAt(index);
    }

    public int s() {
        return parent.getPaddingBottom();
    }

    public int v() {
        return parent.getPaddingTop();
    }
}
