// Stand-in for the player's immutable list factory.
package com.google.android.gms.internal.ads;

public final class rx {
    public static Hx u(int count, Object[] items) {
        return new Hx(items, count);
    }
}
