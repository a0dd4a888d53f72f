/*
 * Wraps Android logging. tagFor returns its tag unchanged, so messages are logged under exactly
 * the tag given.
 */
package F;

import android.util.Log;

public final class LogUtil {
	public static String tagFor(String tag) {
		return tag;
	}

	public static void error(String tag, String message) {
		Log.e(tagFor(tag), message);
	}

	public static void warn(String tag, String message, Throwable t) {
		Log.w(tagFor(tag), message, t);
	}
}
