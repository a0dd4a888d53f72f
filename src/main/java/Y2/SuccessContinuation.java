/*
 * Declares how a successful value is turned into a follow-up task.
 */
package Y2;

public interface SuccessContinuation {
    Task transform(Object value);
}
