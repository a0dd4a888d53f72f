/*
 * set and setException finish the future, and addCancellationListener runs its listener on the
 * executor only when the future ended by cancellation, not on a normal or failed completion.
 */
package e0;

import f3.CombinedFuture;

import java.util.concurrent.Executor;

// Completes its future from the outside.
public final class Completer {
	public final CombinedFuture future = new CombinedFuture();

	public void set(Object value) {
		future.complete(value);
	}

	public void setException(Throwable t) {
		future.completeExceptionally(t);
	}

	public void addCancellationListener(Runnable listener, Executor executor) {
		future.addListener(() -> {
			if (future.isCancelled()) {
				listener.run();
			}
		}, executor);
	}
}
