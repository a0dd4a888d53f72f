// Stand-in for Firebase's A/B testing registrar: builds the A/B testing component from the container.
package com.google.firebase.abt.component;

import android.content.Context;

import u.ComponentContainer;

public final class AbtRegistrar {
	public record AbTesting(Object context) {
	}

	public static Object a(ComponentContainer c) {
		return new AbTesting(c.get(Context.class));
	}
}
