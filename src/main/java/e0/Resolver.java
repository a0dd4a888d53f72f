/*
 * Takes a Completer and returns an Object, as implementations define it.
 */
package e0;

public interface Resolver {
	Object describe(Completer completer);
}
