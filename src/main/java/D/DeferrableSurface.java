/*
 * Holds a termination future, a lock object, a closed flag and a use count, next to process-wide
 * atomic counters of used and total surfaces. logCounts writes one debug line with the counts it
 * is given and this surface's identity.
 */
package D;

import android.util.Log;

import f3.CombinedFuture;

import java.util.concurrent.atomic.AtomicInteger;

public final class DeferrableSurface {
	public static final AtomicInteger USED_COUNT = new AtomicInteger();
	public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
	public final CombinedFuture terminationFuture = new CombinedFuture();
	public final Object lock = new Object();
	public boolean closed;
	public int useCount;

	public void logCounts(int used, int total, String message) {
		Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
	}
}
