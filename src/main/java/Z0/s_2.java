/*
 * Adds an insets rectangle, starting at zero on every side, to margin layout params of the given
 * size.
 */
package Z0;

import android.graphics.Rect;
import android.view.ViewGroup;

// Layout params of a list child; a holds the insets of its decorations.
public final class s_2 extends ViewGroup.MarginLayoutParams {
    public final Rect a = new Rect();

    public s_2(int width, int height) {
        super(width, height);
    }
}
