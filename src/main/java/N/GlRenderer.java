/*
 * Tracks whether init has run, the thread that ran it and the output surfaces registered so far.
 * The list allows duplicates, and unregister removes only the first match, so a surface registered
 * twice needs two unregisters.
 */
package N;

import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// Not final: O.DualRenderer adds a second texture to it.
public class GlRenderer {
	public final AtomicBoolean initialized = new AtomicBoolean();
	public Thread glThread;
	public int textureName;
	public final ArrayList outputSurfaces = new ArrayList();

	// Runs on the GL thread, which becomes the renderer's own.
	public void init() {
		glThread = Thread.currentThread();
		initialized.set(true);
	}

	public void registerOutputSurface(Surface surface) {
		outputSurfaces.add(surface);
	}

	public void unregisterOutputSurface(Surface surface) {
		outputSurfaces.remove(surface);
	}
}
