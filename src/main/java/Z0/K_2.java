/*
 * Declares integer measures, some taken per view, plus a lookup of a view by index.
 */
package Z0;

import android.view.View;

// Edges of a list layout along its orientation.
public interface K_2 {
    int g();

    int h(View view);

    View n(int index);

    int q();

    int s(View view);
}
