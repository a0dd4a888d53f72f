/*
 * Tracks whether a service connection is up and ties its use to one worker thread, which callers
 * confirm with checkOnWorkerThread before touching the plain, unsynchronized connected flag. Two
 * LogLine instances give verbose and warning output.
 */
package app.browser;

import android.util.Log;

// A connection to a service that is used only from its worker thread.
public final class ServiceConnector {
    public final Thread worker;
    public boolean connected;
    public final LogLine verboseLog = new LogLine(Log.VERBOSE);
    public final LogLine warningLog = new LogLine(Log.WARN);

    public ServiceConnector(Thread worker) {
        this.worker = worker;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    /**
     * Returns the connector itself, so its two log lines are reached through it.
     */
    public ServiceConnector getLogger() {
        return this;
    }
}
