/*
 * Passes Helpers.checkState the message and whether the calling thread is the main looper's
 * thread.
 */
package w3;

import G.Helpers;

import android.os.Looper;

public final class ThreadChecks {
	public static void checkMainThread() {
		Helpers.checkState("Not in application's main thread", Looper.getMainLooper().isCurrentThread());
	}
}
