package t3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Utils {
	// Threads are made only when work is given, and end when idle.
	public static final ExecutorService SHARED_EXECUTOR = Executors.newCachedThreadPool();
}
