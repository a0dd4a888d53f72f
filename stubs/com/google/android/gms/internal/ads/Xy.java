// Stand-in for the ads SDK's future callback.
package com.google.android.gms.internal.ads;

public interface Xy {
    void i(Object value);

    void r(Throwable failure);
}
