// Stand-in for the player's audio track info: what the track was built from.
package com.google.android.gms.internal.ads;

public final class vJ {
    public final int rendererIndex;
    public final lb group;
    public final int trackIndex;
    public final zJ parameters;
    public final int support;
    public final boolean flag;
    public final uJ selector;

    /**
     * Only stores its arguments; the player's own track info also scores the track from them.
     */
    public vJ(int rendererIndex, lb group, int trackIndex, zJ parameters, int support, boolean flag, uJ selector) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.flag = flag;
        this.selector = selector;
    }
}
