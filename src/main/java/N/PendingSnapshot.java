/*
 * Declares an empty final class with no fields or methods.
 */
package N;

public final class PendingSnapshot {
}
