/*
 * Static helpers used across the code; no state is kept here.
 */
package G;

import java.util.concurrent.Executor;

import Y2.Task;
import Y2.TaskCompletionSource;

public final class Helpers {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static Executor directExecutor() {
        // Runs each task synchronously on the calling thread, so a listener attached with it runs
        // wherever the future completes.
        return Runnable::run;
    }

    /**
     * The task is already complete when it is returned, so any listener added to it runs at once.
     */
    public static Task forResult(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(result);
        return source.task;
    }
}
