// Stand-in for protobuf's lite message base: the serialized size is computed once and kept, as protobuf does.
package com.google.protobuf;

import java.io.IOException;

public abstract class p_2 {
	int size = -1;

	/**
	 * Ignores schema; protobuf sizes through it.
	 */
	public int i(Object schema) {
		if (size < 0) {
			size = computeSize();
		}
		return size;
	}

	protected abstract int computeSize();

	public abstract void j(f_2 output) throws IOException;
}
