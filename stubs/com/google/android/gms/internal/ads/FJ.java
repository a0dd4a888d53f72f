// Stand-in for the player's track selector: counts the re-selections that it is asked for.
package com.google.android.gms.internal.ads;

public class FJ {
    public int invalidations;

    public void h() {
        invalidations++;
    }
}
