/*
 * Turns one value into another; the transport casts the result to a byte array.
 */
package O1;

public interface Transformer {
	Object apply(Object value);
}
