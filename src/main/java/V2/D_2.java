/*
 * Elapsed realtime keeps counting through deep sleep and never goes backwards; dividing by 1000
 * truncates nanoseconds to microseconds.
 */
package V2;

import android.os.SystemClock;

// The encoder's time base, in microseconds.
public final class D_2 {
    public static long A() {
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }
}
