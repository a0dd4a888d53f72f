/*
 * Keeps both values as untyped final fields, set once at construction.
 */
package u;

// What the engine gives a plug-in: X the application context, Z the messenger.
public final class FlutterPluginBinding {
    public final Object X;
    public final Object Z;

    public FlutterPluginBinding(Object context, Object messenger) {
        this.X = context;
        this.Z = messenger;
    }
}
