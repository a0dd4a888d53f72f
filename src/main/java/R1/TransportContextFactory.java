/*
 * withPriority returns a new record that shares the same name and extras array and leaves this one
 * unchanged. Record equality compares the extras array by reference.
 */
package R1;

import B.TransportContextBuilder;

import O1.Priority;

// Where events go: a back end, a priority and the back end's extras.
public record TransportContextFactory(String backendName, Priority priority, byte[] extras) {
	public static TransportContextBuilder builder() {
		return new TransportContextBuilder();
	}

	public TransportContextFactory withPriority(Priority p) {
		return new TransportContextFactory(backendName, p, extras);
	}
}
