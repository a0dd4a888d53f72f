/*
 * Wraps one Object, stored as given in X; the tests pass a Robolectric activity.
 */
package z3;

// What the engine gives a plug-in that works for an activity: X the activity.
public final class ActivityPluginBinding {
    public final Object X;

    public ActivityPluginBinding(Object activity) {
        this.X = activity;
    }
}
