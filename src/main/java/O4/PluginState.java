package O4;

import java.util.HashMap;

// What a plug-in keeps for its apps, cleared when the plug-in is reset.
public final class PluginState extends HashMap {
}
