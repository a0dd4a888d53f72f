package P4;

import java.util.HashMap;

public final class PluginHandler {
	// Values the handler keeps between calls.
	public static final HashMap CACHE = new HashMap();
}
