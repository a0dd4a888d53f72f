/*
 * When called, releases one input's texture, then its surface, and lowers the dual processor's
 * input count by one. Each input's callback should fire once, so the count stays right.
 */
package O;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import w0.Consumer;

public final class TextureReleaseCallback implements Consumer {
	final DualSurfaceProcessor processor;
	final SurfaceTexture texture;
	final Surface surface;

	public TextureReleaseCallback(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
		this.processor = processor;
		this.texture = texture;
		this.surface = surface;
	}

	@Override
	public void accept(Object result) {
		texture.release();
		surface.release();
		processor.inputSurfaceCount--;
	}
}
