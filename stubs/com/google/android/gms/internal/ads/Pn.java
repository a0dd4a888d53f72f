// Stand-in for the player's audio attributes; a() gives the platform attributes in Y.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class Pn {
    public final int usage;

    public Pn(int usage) {
        this.usage = usage;
    }

    public Tj a() {
        return new Tj(new AudioAttributes.Builder().setUsage(usage).build(), null);
    }
}
