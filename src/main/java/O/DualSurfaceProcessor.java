/*
 * As in the single-input processor, the constructor queues renderer init on the GL executor, so
 * init runs before any later posted work on that thread. The two input textures are kept in
 * separate fields, and each frame notification loads the newest image into the texture that
 * signalled.
 */
package O;

import G.GlExecutor;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.HashMap;

// Draws a primary and a secondary input together into the output surfaces, on one GL thread.
public final class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
	public final DualRenderer renderer = new DualRenderer();
	public final Handler glHandler;
	public final GlExecutor glExecutor;
	public final HashMap outputSurfaces = new HashMap();
	public int inputSurfaceCount;
	public SurfaceTexture primaryTexture;
	public SurfaceTexture secondaryTexture;

	public DualSurfaceProcessor(Handler glHandler) {
		this.glHandler = glHandler;
		glExecutor = new GlExecutor(glHandler);
		glExecutor.execute(renderer::init);
	}

	@Override
	public void onFrameAvailable(SurfaceTexture texture) {
		texture.updateTexImage();
	}
}
