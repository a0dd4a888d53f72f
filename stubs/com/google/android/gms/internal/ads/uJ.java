// Stand-in for the player's wrapper of a track selector.
package com.google.android.gms.internal.ads;

public final class uJ {
    public final FJ selector;

    public uJ(FJ selector) {
        this.selector = selector;
    }
}
