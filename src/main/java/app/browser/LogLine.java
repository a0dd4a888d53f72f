/*
 * Writes each message to the Android log at one fixed priority, always under the ServiceConnector
 * tag.
 */
package app.browser;

import android.util.Log;

public final class LogLine {
    public final int priority;

    public LogLine(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "ServiceConnector", message);
    }
}
