// Stand-in for the player's media format: mime type, channel count and sample rate.
package com.google.android.gms.internal.ads;

public final class n_2 {
    public final String m;
    public final int B_3;
    public final int C;

    public n_2(String mimeType, int channelCount, int sampleRate) {
        this.m = mimeType;
        this.B_3 = channelCount;
        this.C = sampleRate;
    }
}
