/*
 * Declares an empty final class with no fields or methods.
 */
package L3;

public final class SavedOutput {
}
