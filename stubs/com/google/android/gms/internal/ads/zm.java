// Stand-in for the ads SDK's disabled logger start: completes the source with no logger.
package com.google.android.gms.internal.ads;

import Y2.TaskCompletionSource;

public final class zm implements Runnable {
    public final TaskCompletionSource source;
    public final int kind;

    public zm(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.setResult(null);
    }
}
