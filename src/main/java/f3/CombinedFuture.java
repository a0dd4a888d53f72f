/*
 * Lets a CompletableFuture serve as a Guava ListenableFuture: each listener goes through
 * whenCompleteAsync and runs once on its executor after success, failure or cancellation.
 */
package f3;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// A future completed once from outside (a list of surfaces, a termination); listeners run on their executors.
public final class CombinedFuture extends CompletableFuture implements ListenableFuture {
	@Override
	public void addListener(Runnable listener, Executor executor) {
		whenCompleteAsync((value, error) -> listener.run(), executor);
	}
}
