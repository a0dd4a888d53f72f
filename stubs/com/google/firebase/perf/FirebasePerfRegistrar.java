// Stand-in for Firebase's performance registrar: builds the performance component from the container.
package com.google.firebase.perf;

import com.google.firebase.installations.FirebaseInstallationsRegistrar.Installations;

import g3.CoreApp;

import u.ComponentContainer;

public final class FirebasePerfRegistrar {
	public record Performance(Object app, Object installations) {
	}

	public static Object a(ComponentContainer c) {
		return new Performance(c.get(CoreApp.class), c.get(Installations.class));
	}
}
