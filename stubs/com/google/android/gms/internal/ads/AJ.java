// Stand-in for the player's spatializer listener: a state change asks the selector to select again.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class AJ implements Spatializer.OnSpatializerStateChangedListener {
    public final FJ selector;

    public AJ(FJ selector) {
        this.selector = selector;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        selector.h();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        selector.h();
    }
}
