// Stand-in for the ads SDK's flags: nothing to load here, each flag keeps its own value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class B7 {
    public static final b8 La = new b8(false);

    public static void a(Context context) {
    }

    public Object a(b8 flag) {
        return flag.s();
    }
}
