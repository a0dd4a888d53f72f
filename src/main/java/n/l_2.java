/*
 * Declares m, which takes a MenuItem and returns a boolean.
 */
package n;

import android.view.MenuItem;

public interface l_2 {
    boolean m(MenuItem item);
}
