// Stand-in for the ads SDK's metrics record builder; Y is the record being built.
package com.google.android.gms.internal.ads;

public final class bE {
    public final c4_2 Y = new c4_2();

    // The record is never shared before it is logged, so there is nothing to copy.
    public void e() {
    }
}
