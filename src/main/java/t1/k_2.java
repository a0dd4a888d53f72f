/*
 * Binds one activity, executor and callback; a, b and c never change, and d is the only mutable
 * field and starts null.
 */
package t1;

import android.app.Activity;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import q1.j_2;

// A listener for one activity's window layout; d is the last info it was given.
public final class k_2 {
    public final Activity a;
    public final Executor b;
    public final Consumer<j_2> c;
    public j_2 d;

    public k_2(Activity activity, Executor executor, Consumer<j_2> callback) {
        this.a = activity;
        this.b = executor;
        this.c = callback;
    }
}
