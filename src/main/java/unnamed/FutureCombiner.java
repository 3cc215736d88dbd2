package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Combines futures of the same operation into one: it ends with the first of them to finish with
 * a failure, a cancellation or a result terminalSuccess accepts. When all of them finish without,
 * it ends like the last one in the list. state is -1 until combine() is called, then the number of
 * futures not yet finished.
 */
public final class FutureCombiner {
    public final List<ListenableFuture> futures;
    public final ResultPredicate terminalSuccess;
    public final Executor executor;
    public int state = -1;
    private final SettableFuture<Object> combined = SettableFuture.create();

    public FutureCombiner(List futures, ResultPredicate terminalSuccess, Executor executor) {
        this.futures = new ArrayList<>(futures);
        this.terminalSuccess = terminalSuccess;
        this.executor = executor;
    }

    /** The combined future; with no futures it fails. Call once. */
    public final ListenableFuture combine() {
        synchronized (this) {
            if (state != -1) {
                throw new IllegalStateException("combine() already called");
            }
            state = futures.size();
        }
        if (futures.isEmpty()) {
            combined.setException(new IllegalStateException("No futures to combine"));
            return combined;
        }
        for (ListenableFuture future : futures) {
            future.addListener(() -> onDone(future), executor);
        }
        return combined;
    }

    private void onDone(ListenableFuture future) {
        boolean last;
        synchronized (this) {
            state--;
            last = state == 0;
        }
        if (combined.isDone()) {
            return;
        }
        try {
            Object result = Futures.getDone(future);
            if (terminalSuccess.test(result)) {
                combined.set(result);
            } else if (last) {
                // None was terminal: the result is the last future's.
                combined.setFuture(futures.get(futures.size() - 1));
            }
        } catch (ExecutionException e) {
            combined.setException(e.getCause());
        } catch (CancellationException e) {
            combined.cancel(false);
        }
    }

    /** Cancels the futures that have not finished; the combined one no longer needs them. */
    public final void cancelRemaining() {
        for (ListenableFuture future : futures) {
            if (!future.isDone()) {
                future.cancel(false);
            }
        }
    }
}
