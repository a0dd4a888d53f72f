/*
 * The event store keys on ordinals, so reordering these constants changes the stored keys.
 */
package O1;

public enum Priority {
	DEFAULT, HIGHEST
}
