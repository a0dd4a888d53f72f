/*
 * Values may arrive on any thread and are always forwarded by posting a task to the stored
 * executor, never handled inline. The active flag starts true and is public, so its owner can
 * switch delivery off.
 */
package D;

import firebase.crashlytics.dispatch.TaskRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import w0.Consumer;

// Observes live data for a ValueObserver that wants its values on its own executor.
public final class ObserverWrapper implements Consumer {
	public final AtomicBoolean active = new AtomicBoolean(true);
	public final ValueObserver observer;
	final Executor executor;

	public ObserverWrapper(Executor executor, ValueObserver observer) {
		this.executor = executor;
		this.observer = observer;
	}

	// TaskRunnable case 16 checks active again when it runs, as it may have changed meanwhile.
	@Override
	public void accept(Object value) {
		executor.execute(new TaskRunnable(this, 16, value));
	}
}
