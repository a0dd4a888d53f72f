/*
 * Completes the work that follows an asynchronous step, in two separate ways. Built by
 * ReportSender, it holds the sender, a TaskCompletionSource, the wait flag and the session report,
 * and onFailure resolves the task after an optional forced upload. Built from a ListenableFuture,
 * it holds the future, an executor and a surface list, and describe links the future to a
 * Completer. The fields are typed Object and each method casts them to the types its constructor
 * stores, so calling the method meant for the other constructor throws ClassCastException.
 */
package firebase.crashlytics.dispatch;

import runnables.IndexedRunnable;

import D.ResultCollector;

import com.google.common.util.concurrent.ListenableFuture;

import H.CallbackRunnable;

import Y2.TaskCompletionSource;

import e0.Completer;
import e0.Resolver;

import f3.CombinedFuture;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import t3.SessionReport;

public final class SendReportCallback implements O1.ScheduleCallback, Resolver {
	public final Object sender;
	public final Object executor;
	public final boolean waitForSend;
	public final Object callback;

	public SendReportCallback(ReportSender sender, TaskCompletionSource callback, boolean waitForSend, SessionReport report) {
		this.sender = sender;
		this.executor = callback;
		this.waitForSend = waitForSend;
		this.callback = report;
	}

	@Override
	public void onFailure(Exception error) {
		ReportSender sender = (ReportSender) this.sender;
		sender.getClass();
		TaskCompletionSource callback = (TaskCompletionSource) this.executor;
		// A non-null error fails the task and skips the forced upload.
		if (error != null) {
			callback.trySetException(error);
			return;
		}
		if (waitForSend) {
			// Force an upload on another thread and wait up to two seconds for it, ignoring interrupts.
			CountDownLatch countDownLatch = new CountDownLatch(1);
			// TaskRunnable type 0 requests the upload and counts down the latch when it finishes.
			Thread thread = new Thread(new TaskRunnable(sender, 0, countDownLatch));
			thread.start();
			boolean interrupted = false;
			try {
				long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
				long deadline = System.nanoTime() + remainingNanos;
				while (true) {
					try {
						// The loop breaks once await returns, whether by countdown or by timeout,
						// so a slow upload still leads to the report below.
						countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
						break;
					} catch (InterruptedException e) {
						interrupted = true;
						// Each retry waits only until the same deadline, so an interrupt at 0.5 s
						// leaves 1.5 s; a negative remainder makes await return at once.
						remainingNanos = deadline - System.nanoTime();
					}
				}
			} finally {
				if (interrupted) {
					// Restores the interrupt status that was swallowed while waiting.
					Thread.currentThread().interrupt();
				}
			}
		}
		// Resolves with the report whether or not the forced upload finished in time.
		callback.trySetResult((SessionReport) this.callback);
	}

	@Override
	public Object describe(Completer completer) {
		CombinedFuture future = (CombinedFuture) this.sender;
		Executor executor = (Executor) this.executor;
		completer.addCancellationListener(new IndexedRunnable(future, 7), executor);

		ResultCollector collector = new ResultCollector(0);
		collector.lenient = this.waitForSend;
		collector.completer = completer;
		future.addListener(new CallbackRunnable(future, 0, collector), executor);
		// The returned label embeds the surface list's toString.
		return "surfaceList[" + this.callback + "]";
	}

	public SendReportCallback(ListenableFuture future, Executor executor, ArrayList surfaces) {
		this.sender = future;
		this.executor = executor;
		this.waitForSend = false;
		this.callback = surfaces;
	}
}
