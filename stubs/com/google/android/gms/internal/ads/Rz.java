// Stand-in for the ads SDK's internal error with its code.
package com.google.android.gms.internal.ads;

public final class Rz extends Exception {
    public final int code;

    public Rz(String message, int code) {
        super(message);
        this.code = code;
    }
}
