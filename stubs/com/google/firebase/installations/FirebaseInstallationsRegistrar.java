// Stand-in for Firebase's installations registrar: builds the installations component for the container's app.
package com.google.firebase.installations;

import g3.CoreApp;

import u.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
	public record Installations(Object app) {
	}

	public static Object a(ComponentContainer c) {
		return new Installations(c.get(CoreApp.class));
	}
}
