// Stand-in for the player's list builder growth rule.
package com.google.android.gms.internal.ads;

public final class kx {
    // Grows by half plus one, or to the needed size when that is more.
    public static int f(int oldCapacity, int needed) {
        if (needed <= oldCapacity) {
            return oldCapacity;
        }
        return Math.max(oldCapacity + (oldCapacity >> 1) + 1, needed);
    }
}
