/*
 * When run, builds a new Vb from the context and the request's a, or from null when the request is
 * null, and hands it the callback through q.
 */
package G1;

import android.content.Context;

import com.google.android.gms.internal.ads.Vb;

// Loads a banner ad away from the caller's thread.
public final class m_2 implements Runnable {
    public final Context context;
    public final c2.g_2 request;
    public final v2.a_2 callback;

    public m_2(Context context, c2.g_2 request, v2.a_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Vb(context, c2.a_2.BANNER, request == null ? null : request.a, null, 0).q(callback);
    }
}
