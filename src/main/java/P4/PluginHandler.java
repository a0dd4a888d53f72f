package P4;

// A plug-in handler; task 27 answers it with an empty result.
public final class PluginHandler {
}
