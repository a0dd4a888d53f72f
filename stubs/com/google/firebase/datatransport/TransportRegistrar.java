// Stand-in for Firebase's transport registrar: builds the transport factories in process.
package com.google.firebase.datatransport;

import android.content.Context;

import u.ComponentContainer;

public final class TransportRegistrar {
	public record TransportFactory(Object context, String backendName) {
	}

	/**
	 * Each gives a record naming a back end, not a TransportRuntime factory.
	 */
	public static Object a(ComponentContainer c) {
		return new TransportFactory(c.get(Context.class), "cct");
	}

	public static Object b(ComponentContainer c) {
		return new TransportFactory(c.get(Context.class), "legacy");
	}

	public static Object c(ComponentContainer c) {
		return new TransportFactory(c.get(Context.class), "default");
	}
}
