package M4;

import java.util.HashMap;

public final class CorePlugin {
	// Values the core plug-in keeps between calls.
	public static final HashMap CACHE = new HashMap();
}
