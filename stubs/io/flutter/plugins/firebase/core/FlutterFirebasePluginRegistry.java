// Stand-in for FlutterFire's plug-in registry: registered plug-ins give their constants for an app.
package io.flutter.plugins.firebase.core;

import Y2.TaskCompletionSource;

import g3.CoreApp;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class FlutterFirebasePluginRegistry {
	public static final Map<String, Function<CoreApp, Object>> PLUGINS = new HashMap<>();

	public static void b(CoreApp app, TaskCompletionSource source) {
		HashMap constants = new HashMap();
		PLUGINS.forEach((name, plugin) -> constants.put(name, plugin.apply(app)));
		source.setResult(constants);
	}
}
