// Stand-in for the ads SDK's overlay listener.
package com.google.android.gms.internal.ads;

public interface Se {
    void e0();
}
