/*
 * Adapts one fixed Context to u0.a_2, so every get call returns that same object.
 */
package b5;

import android.content.Context;

// Provides the one Context that it was made with.
public final class a_2 implements u0.a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
