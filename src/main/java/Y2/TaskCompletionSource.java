/*
 * Completes its task once. The set methods throw IllegalStateException on a second completion,
 * while the try methods return false instead; both keep the first outcome.
 */
package Y2;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        if (!task.finish(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.finish(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.finish(result, null);
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e);
    }
}
