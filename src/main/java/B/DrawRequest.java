/*
 * Holds a request's resolution and whether it is primary, then the surface, executor and callback
 * a provider attaches, plus an optional transformation listener with its own executor.
 * provideSurface must run before release, because release posts the callback on the executor
 * stored there and would otherwise have none.
 */
package B;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import w0.Consumer;

// A request for a surface to draw into; release() says the requester is done with it.
public final class DrawRequest implements Releasable {
	public final Size resolution;
	public final boolean primary;
	public Surface surface;
	Executor executor;
	Consumer callback;
	public Executor transformExecutor;
	public Consumer transformListener;

	public DrawRequest(Size resolution, boolean primary) {
		this.resolution = resolution;
		this.primary = primary;
	}

	public void provideSurface(Surface surface, Executor executor, Consumer callback) {
		this.surface = surface;
		this.executor = executor;
		this.callback = callback;
	}

	public void setTransformationInfoListener(Executor executor, Consumer listener) {
		transformExecutor = executor;
		transformListener = listener;
	}

	// The provider frees the surface in its callback, on the executor it gave.
	@Override
	public void release() {
		executor.execute(() -> callback.accept(this));
	}
}
