/*
 * Sends crash session reports through a transport at highest priority and keeps the state for a
 * queue-based backoff count. The constructor turns the upload rate into the capacity of a bounded
 * queue that feeds a one-thread executor, and turns the backoff step into milliseconds. sendReport
 * wraps each report in an event and a SendReportCallback; for reports sent in the first two
 * seconds after construction, that callback waits for a forced upload. computeAvailability changes
 * the mutable availableCount and lastUpdateTime without locking.
 */
package firebase.crashlytics.dispatch;

import R1.TransportLogger;

import Y2.TaskCompletionSource;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import m4.OnDemandCounter;

public final class ReportSender {
	public final double maxRate;
	public final double backoffFactor;
	public final long intervalMs;
	public final TransportLogger transport;
	public final OnDemandCounter settings;
	public final long startTimeMs;
	public final int queueCapacity;
	public final ArrayBlockingQueue queue;
	public final ThreadPoolExecutor executor;
	public int availableCount;
	public long lastUpdateTime;

	public ReportSender(TransportLogger transport, B3.QueueSettings config, OnDemandCounter settings) {

		double rate = config.uploadRate;
		this.maxRate = rate;
		this.backoffFactor = config.backoffBase;
		// Seconds become milliseconds, for example 60 gives 60000; this value is the divisor in
		// computeAvailability, so a zero step makes that division throw ArithmeticException.
		this.intervalMs = config.backoffStepSeconds * 1000L;
		this.transport = transport;
		this.settings = settings;
		this.startTimeMs = SystemClock.elapsedRealtime();
		// The fractional rate is truncated, for example 10.7 gives capacity 10; ArrayBlockingQueue
		// rejects a capacity below 1, so a rate under 1 fails construction.
		this.queueCapacity = (int) rate;
		this.queue = new ArrayBlockingQueue(this.queueCapacity);
		// One worker with a bounded queue: once the queue is full, the executor's default policy
		// rejects further tasks.
		this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
		this.availableCount = 0;
		this.lastUpdateTime = 0L;
	}

	// Raises the step count while the queue is full and lowers it otherwise, one step per elapsed interval.
	public final int computeAvailability() {
		// The first call only sets the reference time, so it computes zero steps.
		if (this.lastUpdateTime == 0L) {
			this.lastUpdateTime = System.currentTimeMillis();
		}
		// For example, intervalMs 60000 and 150000 ms elapsed give 2 steps; a full queue with a
		// count of 99 then gives min(100, 101) = 100.
		int steps = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.intervalMs);
		int available = this.queue.size() == this.queueCapacity
				? Math.min(100, this.availableCount + steps)
				: Math.max(0, this.availableCount - steps);
		// The timestamp moves only when the count changes, so with a count of 0 and a queue that
		// is not full, elapsed time keeps building until a full queue raises it.
		if (this.availableCount != available) {
			this.availableCount = available;
			this.lastUpdateTime = System.currentTimeMillis();
		}
		return available;
	}

	public final void sendReport(t3.SessionReport report, TaskCompletionSource onDemandUpdater) {
		String message = "Sending report through Google DataTransport: " + report.sessionId;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", message, null);
		}
		// Measured on the monotonic clock from construction, so only reports sent in the first
		// 2000 ms wait for a forced upload.
		boolean waitForSend = SystemClock.elapsedRealtime() - this.startTimeMs < 2000L;
		O1.Event event = new O1.Event(report.report, O1.Priority.HIGHEST);
		SendReportCallback send = new SendReportCallback(this, onDemandUpdater, waitForSend, report);
		// The transport reports the result of scheduling through the callback's onFailure, with a
		// null error on success.
		this.transport.schedule(event, send);

	}
}
