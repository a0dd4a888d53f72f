/*
 * Serializes a log event by hand as protobuf, so computeSize must count exactly the bytes j
 * writes.
 */
package f4;

import com.google.protobuf.f_2;
import com.google.protobuf.p_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

// A log event as a protobuf message: field 1 its type (varint), field 2 its session id (string).
public final class ProtoEvent extends p_2 {
	public int type;
	public String sessionId;

	public ProtoEvent(int type, String sessionId) {
		this.type = type;
		this.sessionId = sessionId;
	}

	@Override
	protected int computeSize() {
		int n = sessionId.getBytes(StandardCharsets.UTF_8).length;
		// Two tag bytes, the type varint, then a length varint and the UTF-8 bytes: type 3 with id
		// "ab" gives 2+1+1+2=6.
		return 2 + f_2.varintSize(type) + f_2.varintSize(n) + n;
	}

	@Override
	public void j(f_2 out) throws IOException {
		// Tags are field << 3 | wire type.
		out.writeVarint(8);
		out.writeVarint(type);
		// 18 is field 2 shifted left by three plus wire type 2, length-delimited.
		out.writeVarint(18);
		out.writeBytes(sessionId.getBytes(StandardCharsets.UTF_8));
	}
}
