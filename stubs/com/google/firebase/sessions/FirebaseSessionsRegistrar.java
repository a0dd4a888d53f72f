// Stand-in for Firebase's sessions registrar: builds the sessions components from the container.
package com.google.firebase.sessions;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar.TransportFactory;

import g3.CoreApp;

import u.ComponentContainer;

public final class FirebaseSessionsRegistrar {
	public record Sessions(Object app) {
	}

	public record SessionSettings(Object context) {
	}

	public record SessionPublisher(Object transportFactory) {
	}

	/**
	 * Each reads a single dependency from the container, while Firebase's components read several.
	 */
	public static Object d(ComponentContainer c) {
		return new Sessions(c.get(CoreApp.class));
	}

	public static Object e(ComponentContainer c) {
		return new SessionSettings(c.get(Context.class));
	}

	public static Object f(ComponentContainer c) {
		return new SessionPublisher(c.get(TransportFactory.class));
	}
}
