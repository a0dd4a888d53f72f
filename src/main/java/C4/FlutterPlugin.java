/*
 * Both lifecycle calls receive a binding, so detach sees the same kind of context that attach had.
 */
package C4;

import u.FlutterPluginBinding;

// A plug-in of the engine: told when it is attached to and detached from it.
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);
}
