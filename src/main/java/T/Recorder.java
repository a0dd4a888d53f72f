/*
 * Holds one event listener consumer that is fixed at construction.
 */
package T;

import w0.Consumer;

public final class Recorder {
	public final Consumer eventListener;

	public Recorder(Consumer eventListener) {
		this.eventListener = eventListener;
	}
}
