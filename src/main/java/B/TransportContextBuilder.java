/*
 * Collects a back-end name, a priority and extras, any of which may stay null. build passes them
 * unchanged into a new transport context record.
 */
package B;

import O1.Priority;

import R1.TransportContextFactory;

public final class TransportContextBuilder {
	String backendName;
	Priority priority;
	public byte[] extras;

	public void setBackendName(String name) {
		backendName = name;
	}

	public void setPriority(Priority p) {
		priority = p;
	}

	public TransportContextFactory build() {
		return new TransportContextFactory(backendName, priority, extras);
	}
}
