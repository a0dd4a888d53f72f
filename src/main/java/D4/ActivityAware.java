/*
 * A configuration change detaches the plug-in and later reattaches it with a new binding, while
 * onDetachedFromActivity marks the last detach.
 */
package D4;

import z3.ActivityPluginBinding;

// A plug-in that works for an activity: told when it gets one and loses it.
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
