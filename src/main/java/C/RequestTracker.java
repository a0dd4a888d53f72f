/*
 * Pairs a request with a completer for its capture and two flags that start false. markCaptured
 * only sets captured, and nothing here resets either flag.
 */
package C;

import e0.Completer;

// Follows one take-picture request from capture to its final result.
public final class RequestTracker {
	public final TakePictureRequest request;
	public final Completer captureCompletion = new Completer();
	public boolean aborted;
	public boolean captured;

	public RequestTracker(TakePictureRequest request) {
		this.request = request;
	}

	public void markCaptured() {
		captured = true;
	}
}
