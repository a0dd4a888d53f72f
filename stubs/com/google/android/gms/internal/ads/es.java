// Stand-in for the ads SDK's logger start: makes the logger and completes the source with it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;

import Y2.TaskCompletionSource;

public final class es implements Runnable {
    public final Context context;
    public final int kind;
    public final TaskCompletionSource source;

    public es(Context context, int kind, TaskCompletionSource source) {
        this.context = context;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(new ClearcutLogger(context));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
