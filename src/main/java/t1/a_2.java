/*
 * Declares j, which takes an Activity and its window layout info.
 */
package t1;

import android.app.Activity;

import q1.j_2;

public interface a_2 {
    void j(Activity activity, j_2 info);
}
