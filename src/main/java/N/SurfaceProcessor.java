/*
 * The constructor builds an executor over the GL handler and queues renderer init on it, so init
 * runs on the GL thread before any later posted work. The output map, the transforms map and the
 * input count are shared with the consumer callbacks, which update them as inputs and outputs come
 * and go.
 */
package N;

import G.GlExecutor;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

// Draws input surfaces into output surfaces on one GL thread.
public final class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
	public final GlRenderer renderer = new GlRenderer();
	public final Handler glHandler;
	public final GlExecutor glExecutor;
	public final ArrayList pendingSnapshots = new ArrayList();
	public final HashMap outputSurfaces = new HashMap();
	public final HashMap transforms = new HashMap();
	public int inputSurfaceCount;

	public SurfaceProcessor(Handler glHandler) {
		this.glHandler = glHandler;
		glExecutor = new GlExecutor(glHandler);
		glExecutor.execute(renderer::init);
	}

	@Override
	public void onFrameAvailable(SurfaceTexture texture) {
		// updateTexImage needs the texture's GL context to be current on the calling thread.
		texture.updateTexImage();
	}
}
