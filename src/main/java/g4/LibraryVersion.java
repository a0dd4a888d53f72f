/*
 * A record that pairs a library name with its version string.
 */
package g4;

public record LibraryVersion(String name, String version) {
}
