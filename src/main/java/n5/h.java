/*
 * Helpers for a null-argument check and for equality that accepts nulls.
 */
package n5;

import java.util.Objects;

public final class h {
    /**
     * Throws with the parameter's name when value is null and does nothing otherwise.
     */
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Two nulls count as equal here.
     */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
