/*
 * Declares a test of whether a given view is focused.
 */
package Y1;

import android.view.View;

public interface ViewCondition {
	boolean isViewFocused(View target);
}
