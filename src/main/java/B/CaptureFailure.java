/*
 * A checked exception that carries only a message; its constructor attaches no cause.
 */
package B;

public final class CaptureFailure extends Exception {
	public CaptureFailure(String message) {
		super(message);
	}
}
