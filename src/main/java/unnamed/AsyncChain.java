package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A future with resources that must be closed when the work that uses them is over. Each step
 * gets a closer (a SyncTokenStore over this chain's CloseableRegistry) to register such resources;
 * they are closed when the chain's completion runs, or when a completion this chain is bound to
 * runs. A step's chain shares its parent's registry, so closing the last chain closes all.
 */
public final class AsyncChain {
    public final ListenableFuture future;
    /** Runs once the chain's value has been used; it closes the registered resources. */
    public final Completion completion;
    private final CloseableRegistry closeables;

    private AsyncChain(ListenableFuture future, CloseableRegistry closeables) {
        this.future = future;
        this.closeables = closeables;
        this.completion = new Completion();
        this.completion.addListener(closeables, DirectExecutor.INSTANCE);
    }

    /** A chain over future, with nothing to close yet. */
    public static AsyncChain wrap(ListenableFuture future) {
        return new AsyncChain(future, new CloseableRegistry());
    }

    /** The next chain: mapper's value for this chain's value, computed on executor. */
    public AsyncChain transform(TokenMapper mapper, Executor executor) {
        SyncTokenStore closer = new SyncTokenStore(closeables);
        return new AsyncChain(Futures.transform(future, value -> mapper.apply(closer, value), executor),
                closeables);
    }

    /** Same as transform. */
    public AsyncChain then(TokenMapper mapper, Executor executor) {
        return transform(mapper, executor);
    }

    /** The next chain: the value of the chain that function starts from this chain's value. */
    public AsyncChain transformAsync(TokenFunction function, Executor executor) {
        SyncTokenStore closer = new SyncTokenStore(closeables);
        SettableFuture chained = SettableFuture.create();
        AsyncChain result = new AsyncChain(chained, closeables);
        chained.setFuture(Futures.transformAsync(future, value -> {
            AsyncChain next = function.apply(closer, value);
            next.bind(result.completion);
            return next.future;
        }, executor));
        return result;
    }

    /** Closes this chain's resources when other runs, too. */
    public void bind(Completion other) {
        other.addListener(completion, DirectExecutor.INSTANCE);
    }

    /**
     * Ends the chain: the returned future has the chain's value, and the resources are closed once
     * that future is done.
     */
    public ListenableFuture build() {
        SettableFuture result = SettableFuture.create();
        result.setFuture(future);
        result.addListener(completion, DirectExecutor.INSTANCE);
        return result;
    }

    /**
     * The value of chain, read while combining: chain must be one of the combined inputs (its
     * future among futures) and already done.
     */
    public static Object getDone(AsyncChain chain, List futures, boolean combining)
            throws ExecutionException {
        Preconditions.checkState(combining);
        Preconditions.checkArgument(futures.contains(chain.future));
        return Futures.getDone(chain.future);
    }
}
