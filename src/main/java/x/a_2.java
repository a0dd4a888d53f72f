/*
 * Holds one static x_2 instance, built once from an empty ArrayList.
 */
package x;

import java.util.ArrayList;

import B.x_2;

public final class a_2 {
    // No quirk is known for the device that this runs on.
    public static final x_2 a = new x_2(new ArrayList<>());
}
