/*
 * Holds one shared single-thread executor, so the work sent there runs one task at a time, in
 * order.
 */
package n2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    // Ad loads that wait for their flags run here.
    public static final ExecutorService b = Executors.newSingleThreadExecutor();
}
