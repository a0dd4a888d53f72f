/*
 * Holds a list of quirk objects. The lookup scans in list order, so when several match, including
 * subclass instances, the first one wins.
 */
package B;

import java.util.List;

// The quirks of this device; m gives the one of a class, or null.
public final class x_2 {
    public final List<Object> quirks;

    public x_2(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object m(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
