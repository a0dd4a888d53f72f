// Stand-in for the ads SDK's continuation that ends a disabled log call with false.
package com.google.android.gms.internal.ads;

import Y2.Task;
import Y2.b_2;

public final class sj implements b_2 {
    public final int kind;

    public sj(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object f(Task task) {
        return false;
    }
}
