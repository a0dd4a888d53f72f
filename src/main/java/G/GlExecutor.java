/*
 * Posting to the handler means tasks run later, in submission order, on the handler's looper
 * thread, never inline on the caller.
 */
package G;

import android.os.Handler;

import java.util.concurrent.Executor;

// Runs work on the GL thread, through its handler.
public final class GlExecutor implements Executor {
	final Handler handler;

	public GlExecutor(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void execute(Runnable r) {
		handler.post(r);
	}
}
