/*
 * Maps a stored ordinal back to its Priority; an out-of-range value throws.
 */
package b2;

import O1.Priority;

// The store keeps a priority as its ordinal.
public final class PriorityMapping {
	public static Priority fromInt(int value) {
		return Priority.values()[value];
	}
}
