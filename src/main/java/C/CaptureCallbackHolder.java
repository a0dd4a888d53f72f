/*
 * Wraps one request tracker reference that is fixed at construction.
 */
package C;

public final class CaptureCallbackHolder {
	public final RequestTracker tracker;

	public CaptureCallbackHolder(RequestTracker tracker) {
		this.tracker = tracker;
	}
}
