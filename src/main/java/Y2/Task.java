/*
 * finish sets the result, the error and the completion flag together under the task's lock.
 * continueWith chains a new task whose outcome is what the continuation makes of this one.
 */
package Y2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Completes once; listeners added before that run when it completes, later ones at once.
public final class Task {
    public Object result;
    public Exception exception;
    public boolean complete;
    public final List<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        // A completed task with no exception counts as successful, even when its result is null.
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    /**
     * The continuation runs on the given executor after this task completes; its return value
     * becomes the new task's result, and anything it throws becomes that task's failure.
     */
    public Task continueWith(Executor executor, b_2 continuation) {
        TaskCompletionSource source = new TaskCompletionSource();
        addListener(() -> executor.execute(() -> {
            try {
                source.setResult(continuation.f(this));
            } catch (Exception e) {
                source.setException(e);
            }
        }));
        return source.task;
    }

    public void addListener(Runnable listener) {
        synchronized (this) {
            // Checking and adding under the lock means a listener is either queued before finish
            // or sees the task complete and runs here, so no listener is lost.
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    boolean finish(Object value, Exception error) {
        synchronized (this) {
            // A second finish is refused and returns false, which keeps the first outcome.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
        }
        // Listeners run after the lock is released, on the thread that finished the task, in the
        // order they were added.
        listeners.forEach(Runnable::run);
        return true;
    }
}
