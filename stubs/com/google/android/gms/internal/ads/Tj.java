// Stand-in for the ads SDK's plain two-value holder.
package com.google.android.gms.internal.ads;

public final class Tj {
    public final Object Y;
    public final Object Z;

    public Tj(Object y, Object z) {
        this.Y = y;
        this.Z = z;
    }
}
