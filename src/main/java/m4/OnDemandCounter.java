/*
 * An empty class with no fields or methods.
 */
package m4;

public final class OnDemandCounter {
}
