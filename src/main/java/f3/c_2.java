package f3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// A future that runs its listeners on their executors once it is done.
public interface c_2 extends Future {
    void a(Runnable listener, Executor executor);
}
