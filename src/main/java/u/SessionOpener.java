/*
 * u only sets stopped, and nothing here clears it again.
 */
package u;

// Opens a capture session until it is stopped.
public final class SessionOpener {
    public boolean stopped;

    public void u() {
        stopped = true;
    }
}
