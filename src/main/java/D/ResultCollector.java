/*
 * Forwards a combined future's outcome to its completer, which must be assigned before b or e
 * runs.
 */
package D;

import e0.Completer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Hands a combined future's list, or its failure, to a completer.
public final class ResultCollector implements H.c_2 {
	public final int kind;
	public boolean lenient;
	public Completer completer;

	public ResultCollector(int kind) {
		this.kind = kind;
	}

	@Override
	public void b(Object result) {
		List list = new ArrayList((List) result);
		// A lenient list drops the entries whose input failed.
		if (lenient) {
			// For example, [a, null, b] completes as [a, b]; the removal works on the copy, so the
			// input list is untouched.
			list.removeIf(Objects::isNull);
		}
		completer.set(list);
	}

	@Override
	public void e(Throwable t) {
		completer.setException(t);
	}
}
