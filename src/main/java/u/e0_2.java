/*
 * Starts UNINITIALIZED with its own lock object and opener, and d moves it straight to RELEASED
 * from any state.
 */
package u;

// A capture session: a guards its state i, and d_2 opens it.
public final class e0_2 {
    public final Object a = new Object();
    public final SessionOpener d_2 = new SessionOpener();
    public v_2 i = v_2.UNINITIALIZED;

    // Finishes closing: nothing more can be done with the session.
    public void d() {
        i = v_2.RELEASED;
    }
}
