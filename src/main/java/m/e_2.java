/*
 * Holds the handler given at construction and a list of d entries that starts empty.
 */
package m;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

// A popup that shows cascaded menus; k0 lists them in order and i0 runs their delayed work.
public final class e_2 {
    public final Handler i0;
    public final List<d> k0 = new ArrayList<>();

    public e_2(Handler handler) {
        this.i0 = handler;
    }
}
