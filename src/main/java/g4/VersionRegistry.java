/*
 * Holds an int kind; the volatile static instance is published to every thread.
 */
package g4;

public final class VersionRegistry {
	// The one registry every publisher shares.
	public static volatile VersionRegistry instance;
	public final int kind;

	public VersionRegistry(int kind) {
		this.kind = kind;
	}
}
