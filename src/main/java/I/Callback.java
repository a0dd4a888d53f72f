/*
 * The kind decides what types target and arg are cast to, so a mismatched pair throws
 * ClassCastException. For the processor kinds, arg is the key of a closed output: its surface is
 * taken out of the processor's map, and the same surface is dropped from the renderer's list,
 * which keeps the two in step.
 */
package I;

import N.SurfaceProcessor;

import O.DualSurfaceProcessor;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import w0.Consumer;

// Kind 0 frees a surface and its texture once the request is done with them; kinds 2 and 3
// forget a closed output's surface in a surface processor or a dual one.
public final class Callback implements Consumer {
	final Object target;
	final int kind;
	final Object arg;

	public Callback(Object target, int kind, Object arg) {
		this.target = target;
		this.kind = kind;
		this.arg = arg;
	}

	@Override
	public void accept(Object event) {
		switch (kind) {
			case 0:
				((Surface) target).release();
				((SurfaceTexture) arg).release();
				return;
			case 2: {
				SurfaceProcessor p = (SurfaceProcessor) target;
				p.renderer.unregisterOutputSurface((Surface) p.outputSurfaces.remove(arg));
				return;
			}
			default: {
				DualSurfaceProcessor p = (DualSurfaceProcessor) target;
				p.renderer.unregisterOutputSurface((Surface) p.outputSurfaces.remove(arg));
			}
		}
	}
}
