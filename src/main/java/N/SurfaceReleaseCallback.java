/*
 * When called, drops the request's transformation, releases the texture and then the surface, and
 * lowers the processor's input count by one. It must fire only once per input, because each call
 * lowers the count again.
 */
package N;

import B.DrawRequest;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import w0.Consumer;

public final class SurfaceReleaseCallback implements Consumer {
	final SurfaceProcessor processor;
	final DrawRequest request;
	final SurfaceTexture texture;
	final Surface surface;

	public SurfaceReleaseCallback(SurfaceProcessor processor, DrawRequest request, SurfaceTexture texture, Surface surface) {
		this.processor = processor;
		this.request = request;
		this.texture = texture;
		this.surface = surface;
	}

	@Override
	public void accept(Object result) {
		// With the input gone its transformation no longer applies.
		processor.transforms.remove(request);
		texture.release();
		surface.release();
		processor.inputSurfaceCount--;
	}
}
