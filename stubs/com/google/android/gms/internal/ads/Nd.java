// Stand-in for the ads SDK's receiver of a value that is handed on.
package com.google.android.gms.internal.ads;

public final class Nd {
    public C3_2 value;

    public void d(C3_2 value) {
        this.value = value;
    }
}
