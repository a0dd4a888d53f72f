// Stand-in for the ads SDK's overlay event listener.
package com.google.android.gms.internal.ads;

public interface B3_2 {
    void t(String name, int code, String detail, boolean flag);
}
