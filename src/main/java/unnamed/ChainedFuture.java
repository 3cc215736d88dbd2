package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * A future made at most once: either one already there (from) or the result of an asynchronous
 * step started on its executor the first time get is called (AppInitializer's init-once). Every
 * get returns the same future.
 */
public final class ChainedFuture implements Supplier<ListenableFuture> {
    private final AsyncCallable callable;
    private final Executor executor;
    private ListenableFuture future;

    public ChainedFuture(AsyncCallable callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    private ChainedFuture(ListenableFuture future) {
        this.callable = null;
        this.executor = null;
        this.future = future;
    }

    public static ChainedFuture from(ListenableFuture future) {
        return new ChainedFuture(future);
    }

    @Override
    public synchronized ListenableFuture get() {
        if (this.future == null) {
            this.future = Futures.submitAsync(this.callable, this.executor);
        }
        return this.future;
    }
}
