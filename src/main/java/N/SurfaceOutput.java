/*
 * getSurface must be called before close, since close posts to the executor stored there; a second
 * getSurface replaces both the executor and the listener. The task posted by close receives the
 * listener's holder, not its current value.
 */
package N;

import android.view.Surface;

import firebase.crashlytics.dispatch.TaskRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import w0.Consumer;

// An output surface; whoever took it is told on its executor when the output closes.
public final class SurfaceOutput {
	final Surface surface;
	final AtomicReference listener = new AtomicReference();
	Executor executor;

	public SurfaceOutput(Surface surface) {
		this.surface = surface;
	}

	public Surface getSurface(Executor executor, Consumer listener) {
		this.executor = executor;
		this.listener.set(listener);
		return surface;
	}

	public void close() {
		executor.execute(new TaskRunnable(this, 22, listener));
	}
}
