// Stand-in for the player's track group; a is its number of tracks.
package com.google.android.gms.internal.ads;

public final class lb {
    public final int a;

    public lb(int a) {
        this.a = a;
    }
}
