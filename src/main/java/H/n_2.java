/*
 * Gives a separate future that mirrors another future's outcome.
 */
package H;

import java.util.concurrent.ExecutionException;

import G.Helpers;
import f3.CombinedFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class n_2 {
    // A view of the future that ends with it; cancelling the view leaves the future alone.
    public static ListenableFuture e(ListenableFuture future) {
        CombinedFuture view = new CombinedFuture();
        // Runs on whichever thread completes the source, because the direct executor runs the
        // listener inline.
        future.addListener(() -> {
            try {
                view.complete(future.get());
            } catch (ExecutionException e) {
                // Unwrapping leaves the view failing with the source's own cause rather than with
                // an ExecutionException wrapper.
                view.completeExceptionally(e.getCause());
            } catch (Exception e) {
                view.completeExceptionally(e);
            }
        }, Helpers.directExecutor());
        return view;
    }
}
