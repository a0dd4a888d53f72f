/*
 * Holds one single-thread executor, so submitted tasks run one at a time, in order.
 */
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Workers {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
