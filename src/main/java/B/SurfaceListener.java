/*
 * Declares one callback that is handed a draw request to attach a surface to.
 */
package B;

public interface SurfaceListener {
	void attachSurface(DrawRequest request);
}
