// Stand-in for the Play Billing client: there is no billing service to bind here, so every connection drops at once.
package K1;

import android.content.Context;

public final class c_2 {
    public final Context context;
    public boolean ended;

    public c_2(Context context) {
        this.context = context;
    }

    // Starts a connection; with no billing service it is disconnected at once.
    public void g(Runnable onDisconnected) {
        // Play Billing reports a failed bind through setup finished, not through a disconnect.
        onDisconnected.run();
    }

    public void d() {
        ended = true;
    }
}
