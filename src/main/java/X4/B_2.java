/*
 * Success is ignored. A failure is reported as code 0, with the throwable's message, which may be
 * null, to the encoder held in the dispatcher's obj.
 */
package X4;

import app.inapppurchase.PluginDispatcher;

// Hears how a submitted input buffer ended; a failure goes to the encoder.
public final class B_2 implements H.c_2 {
    public final PluginDispatcher target;
    public final int kind;

    public B_2(PluginDispatcher target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void b(Object result) {
    }

    @Override
    public void e(Throwable t) {
        ((a0.y_2) target.obj).b(0, t.getMessage(), t);
    }
}
