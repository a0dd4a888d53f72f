/*
 * A source that hands out one value through get, typed only as Object.
 */
package a5;

public interface Provider {
	Object get();
}
