// Stand-in for LiveData: keeps the latest value and hands each new one to the observers.
package androidx.lifecycle;

import java.util.ArrayList;

import w0.Consumer;

public final class C_2 {
	Object value;
	final ArrayList<Consumer> observers = new ArrayList<>();

	public Object d() {
		return value;
	}

	// Observes forever; a value already set is handed over at once.
	public void i(Consumer observer) {
		observers.add(observer);
		// Unlike LiveData, this stub never replays a value set to null to a new observer.
		if (value != null) {
			observer.accept(value);
		}
	}

	public void setValue(Object v) {
		value = v;
		for (Consumer o : observers) {
			o.accept(v);
		}
	}
}
