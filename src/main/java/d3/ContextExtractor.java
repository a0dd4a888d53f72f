/*
 * Maps a Context to a String, with the content decided by implementations.
 */
package d3;

import android.content.Context;

public interface ContextExtractor {
	String describeEnvironment(Context context);
}
