package f3;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// A future completed once from outside (a list of surfaces, a termination); listeners run on their executors.
public final class CombinedFuture extends CompletableFuture implements c_2 {
	public void addListener(Runnable listener, Executor executor) {
		whenCompleteAsync((value, error) -> listener.run(), executor);
	}

	@Override
	public void a(Runnable listener, Executor executor) {
		addListener(listener, executor);
	}
}
