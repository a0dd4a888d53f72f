/*
 * Keeps the display feature list it is given, as the same reference.
 */
package q1;

import java.util.List;

// The window layout: the display features that it has.
public final class j_2 {
    public final List<Object> displayFeatures;

    public j_2(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
