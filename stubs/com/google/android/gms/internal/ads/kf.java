// Stand-in for the ads SDK's value listener.
package com.google.android.gms.internal.ads;

public interface kf {
    void p(C3_2 value);
}
