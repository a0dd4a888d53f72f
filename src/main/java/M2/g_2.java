/*
 * Creates a handler whose messages are asynchronous, so sync barriers do not hold them back.
 */
package M2;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public static Handler f(Looper looper) {
        return Handler.createAsync(looper);
    }
}
