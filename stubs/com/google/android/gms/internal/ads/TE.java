// Stand-in for the ads SDK's settable future: v1 sets the value, u1 the failure.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class TE extends CompletableFuture<Object> {
    public void v1(Object value) {
        complete(value);
    }

    public void u1(Throwable failure) {
        completeExceptionally(failure);
    }
}
