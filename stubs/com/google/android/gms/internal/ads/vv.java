// Stand-in for the player's argument checks.
package com.google.android.gms.internal.ads;

public final class vv {
    public static void p(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
