/*
 * Records each value it is given in the target surface processor's transforms map, under the fixed
 * key it was built with, replacing any earlier value for that key.
 */
package A;

import N.SurfaceProcessor;

import w0.Consumer;

public final class IndexedConsumer implements Consumer {
	final Object target;
	final int kind;
	final Object arg;

	public IndexedConsumer(Object target, int kind, Object arg) {
		this.target = target;
		this.kind = kind;
		this.arg = arg;
	}

	@Override
	public void accept(Object value) {
		// Kind 6: the processor keeps each input request's latest transformation for rendering it.
		((SurfaceProcessor) target).transforms.put(arg, value);
	}
}
