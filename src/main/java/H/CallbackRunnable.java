/*
 * Must run only once the future is done, since get would otherwise block the running thread.
 */
package H;

import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

// Runs when the future is done and hands its value or failure to the callback.
public final class CallbackRunnable implements Runnable {
	public final ListenableFuture future;
	public final int kind;
	public final c_2 callback;

	public CallbackRunnable(ListenableFuture future, int kind, c_2 callback) {
		this.future = future;
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public void run() {
		Object value;
		try {
			value = future.get();
		} catch (ExecutionException e) {
			callback.e(e.getCause());
			return;
		} catch (Throwable t) {
			callback.e(t);
			return;
		}
		callback.b(value);
	}
}
