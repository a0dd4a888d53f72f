/*
 * Accepts one value, typed as Object, and returns nothing.
 */
package w0;

public interface Consumer {
	void accept(Object value);
}
