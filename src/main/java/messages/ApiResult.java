/*
 * Receives the outcome of one call: a result object or a Throwable.
 */
package messages;

public interface ApiResult {
    void success(Object result);

    void error(Throwable error);
}
