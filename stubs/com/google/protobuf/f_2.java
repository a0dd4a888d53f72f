// Stand-in for protobuf's array output stream: writes wire-format values at position f, up to its limit.
package com.google.protobuf;

import java.io.IOException;

public final class f_2 {
	final int limit;
	final byte[] buffer;
	public int f;

	public f_2(int limit, byte[] buffer) {
		this.limit = limit;
		this.buffer = buffer;
	}

	public static int varintSize(long v) {
		int n = 1;
		while ((v >>>= 7) != 0) {
			n++;
		}
		return n;
	}

	public void write(int b) throws IOException {
		if (f == limit) {
			throw new IOException("Out of space");
		}
		buffer[f++] = (byte) b;
	}

	public void writeVarint(long v) throws IOException {
		for (; (v & ~0x7FL) != 0; v >>>= 7) {
			write((int) v | 0x80);
		}
		write((int) v);
	}

	public void writeBytes(byte[] b) throws IOException {
		writeVarint(b.length);
		for (byte x : b) {
			write(x);
		}
	}
}
