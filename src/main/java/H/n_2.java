package H;

import java.util.concurrent.ExecutionException;

import G.Helpers;
import f3.CombinedFuture;
import f3.c_2;

public final class n_2 {
    // A view of the future that ends with it; cancelling the view leaves the future alone.
    public static c_2 e(c_2 future) {
        CombinedFuture view = new CombinedFuture();
        future.a(() -> {
            try {
                view.complete(future.get());
            } catch (ExecutionException e) {
                view.completeExceptionally(e.getCause());
            } catch (Exception e) {
                view.completeExceptionally(e);
            }
        }, Helpers.directExecutor());
        return view;
    }
}
