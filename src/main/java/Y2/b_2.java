/*
 * A checked exception thrown by f becomes the failure of the continued task.
 */
package Y2;

// Continuation: turns a completed task into the next task's result.
public interface b_2 {
    Object f(Task task) throws Exception;
}
