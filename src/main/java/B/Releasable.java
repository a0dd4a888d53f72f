/*
 * Declares a single operation by which a holder gives something back.
 */
package B;

public interface Releasable {
	void release();
}
