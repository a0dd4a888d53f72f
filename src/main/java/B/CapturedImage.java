/*
 * Closing only sets a flag, so closing twice leaves it closed and raises no error.
 */
package B;

public final class CapturedImage implements AutoCloseable {
	public boolean closed;

	@Override
	public void close() {
		closed = true;
	}
}
