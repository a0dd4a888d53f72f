// Stand-in for an ads SDK flag; j gates the deferred banner load.
package com.google.android.gms.internal.ads;

public final class b8 {
    public static final b8 j = new b8(false);
    public Object value;

    public b8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
