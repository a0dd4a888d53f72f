/*
 * A record wrapping one output object, equal to another when their outputs are equal.
 */
package B;

public record OutputEvent(Object output) {
}
