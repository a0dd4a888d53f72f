/*
 * Throws IllegalStateException when the initialized flag differs from the expected value, with a
 * message saying which way it differs, or when called from a thread other than the recorded GL
 * thread.
 */
package P;

import G.Helpers;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
	public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
		Helpers.checkState(expected ? "OpenGL is not initialized" : "OpenGL is already initialized", initialized.get() == expected);
	}

	public static void checkGlThread(Thread glThread) {
		Helpers.checkState("Not on the GL thread", Thread.currentThread() == glThread);
	}
}
