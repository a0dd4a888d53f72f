/*
 * Each instance is registered by name in a static concurrent map as it is built, so a second app
 * with the same name replaces the first in the map. getInstance fails its state check for an
 * unknown or deleted name, and delete passes only once per instance.
 */
package g3;

import G.Helpers;

import java.util.concurrent.ConcurrentHashMap;

// An app by name; a deleted one is gone from the names.
public final class CoreApp {
	static final ConcurrentHashMap<String, CoreApp> APPS = new ConcurrentHashMap<>();
	public final String name;
	boolean deleted;

	public CoreApp(String name) {
		this.name = name;
		APPS.put(name, this);
	}

	public static CoreApp getInstance(String name) {
		CoreApp app = APPS.get(name);
		Helpers.checkState("FirebaseApp with name " + name + " doesn't exist.", app != null);
		return app;
	}

	public synchronized void delete() {
		Helpers.checkState("FirebaseApp was deleted", !deleted);
		deleted = true;
		APPS.remove(name);
	}
}
