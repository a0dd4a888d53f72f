/*
 * Declares how an observer receives each new value or a failure.
 */
package D;

public interface ValueObserver {
	void onNewData(Object value);

	void onError(Throwable error);
}
