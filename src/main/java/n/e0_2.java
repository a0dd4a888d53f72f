/*
 * Declares c, taking an i_2 and a j_2, and o, taking an i_2 and a MenuItem.
 */
package n;

import android.view.MenuItem;

import m.i_2;
import m.j_2;

// Hears the pointer enter and leave the items of a menu.
public interface e0_2 {
    void c(i_2 menu, j_2 item);

    void o(i_2 menu, MenuItem item);
}
