/*
 * Groups a component name, a callback interface and a PendingIntent used as the session id; all
 * three are final, so a session never changes once made.
 */
package sessions;

import android.app.PendingIntent;
import android.content.ComponentName;

import aidl.CallbackInterface;

public final class TabSession {
    public final ComponentName componentName;
    public final CallbackInterface callback;
    public final PendingIntent sessionId;

    public TabSession(ComponentName componentName, CallbackInterface callback, PendingIntent sessionId) {
        this.componentName = componentName;
        this.callback = callback;
        this.sessionId = sessionId;
    }
}
