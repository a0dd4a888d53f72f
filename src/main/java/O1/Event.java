/*
 * A record pairing a payload with its priority.
 */
package O1;

public record Event(Object payload, Priority priority) {
}
