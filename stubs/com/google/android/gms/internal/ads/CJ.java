// Stand-in for the player's track info factory: lists the tracks of one group.
package com.google.android.gms.internal.ads;

public interface CJ {
    Hx f(int rendererIndex, lb group, int[] supports);
}
