/*
 * Keeps a mutable list of pending trackers, which callers add to and remove from directly.
 */
package C;

import java.util.ArrayList;

public final class RequestQueue {
	public final ArrayList pendingTrackers = new ArrayList();
}
