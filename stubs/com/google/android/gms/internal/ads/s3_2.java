// Stand-in for the player's handler executor: runs each task on the handler's thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class s3_2 implements Executor {
    public final Handler handler;
    public final int kind;

    public s3_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
