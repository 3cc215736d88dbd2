/*
 * OwnerStore that serves each call in one of two ways, chosen by an integer mode. In mode 0 calls
 * go straight to a wrapped store, and loads and per-owner fetches pass through
 * LoggingClientWrapper so their results and latency are logged. In any other mode the store comes
 * from a memoized supplier. Each call is applied to the store held in an AtomicReference when that
 * reference is non-null; otherwise the call is queued behind a task on a listening executor. The
 * three Object fields hold different types depending on which constructor ran, and every method
 * casts them according to mode, so the mode must match the constructor used.
 */
package unnamed;

import com.google.common.base.Suppliers;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Supplier;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class DualModeClient implements OwnerStore {
    private final int mode;
    private final Object executor;
    public final Object delegate;
    public final Object cache;
    /**
     * Layout for mode 0. delegate holds the wrapped store, while cache and executor each hold a
     * separate LoggingClientWrapper around that same store with the same metrics settings. The
     * mode comes from the fifth argument, not the second.
     */
    public DualModeClient(OwnerStore ownerStore, int i, Metrics metrics, String str, int i2, byte[] bArr, byte[] bArr2) {
        this.mode = i2;
        this.delegate = ownerStore;
        this.cache = new LoggingClientWrapper(ownerStore, i, metrics, str, null, null);
        this.executor = new LoggingClientWrapper(ownerStore, i, metrics, str, null, null);
    }

    /**
     * Applies the converter to the resolved store. If the reference is already set, this happens
     * immediately. Otherwise a CallableTask on the supplier is submitted to the executor, and
     * DispatchingAsyncFunction is chained on its result with a direct executor.
     */
    private final ListenableFuture resolveWith(Function converter) {
        if (((AtomicReference) this.cache).get() != null) {
            return (ListenableFuture) converter.apply((OwnerStore) ((AtomicReference) this.cache).get());
        }
        Object obj = this.delegate;
        // Throws NullPointerException right away if the supplier is null, before anything is
        // submitted.
        obj.getClass();
        ListenableFuture submitCallable = Futures.submit(new CallableTask((Supplier) obj, 8), (Executor) this.executor);
        return ListenableFutureChain.from(submitCallable).transformAsync(new DispatchingAsyncFunction(this, converter, 0, null), DirectExecutor.INSTANCE);
    }

    /**
     * The same fast path for calls that return nothing: run inline when the reference is set, or
     * else hand a DeferredRunnable, wrapped by Propagation, to the executor.
     */
    private final void runWhenReady(Runnable runnable) {
        if (((AtomicReference) this.cache).get() != null) {
            runnable.run();
            return;
        }
        ListeningExecutorService listeningExecutor = (ListeningExecutorService) this.executor;
        DeferredRunnable task = new DeferredRunnable(this, runnable, 17, null);
        listeningExecutor.execute(Propagation.wrapRunnable(task));
    }

    @Override
    public final ListenableFuture loadOwners() {
        // In mode 0, list loads go through the wrapper in cache, while per-owner fetches use the
        // wrapper in executor; both wrappers sit around the same store.
        switch (this.mode) {
            case 0:
                // loadOwners passes true and reloadOwners passes false; the list callback logs
                // that same flag.
                return ((LoggingClientWrapper) this.cache).fetchAccounts(true);
            default:
                return resolveWith(Converters.LOAD_OWNERS);
        }
    }

    @Override
    public final ListenableFuture reloadOwners() {
        switch (this.mode) {
            case 0:
                return ((LoggingClientWrapper) this.cache).fetchAccounts(false);
            default:
                return resolveWith(Converters.RELOAD_OWNERS);
        }
    }

    @Override // unnamed.OwnerStore
    public final void registerObserver(SourceListener someListener) {
        switch (this.mode) {
            case 0:
                ((OwnerStore) this.delegate).registerObserver(someListener);
                return;
            default:
                runWhenReady(new DeferredRunnable(this, someListener, 15, null));
                return;
        }
    }

    @Override // unnamed.OwnerStore
    public final void unregisterObserver(SourceListener someListener) {
        switch (this.mode) {
            case 0:
                ((OwnerStore) this.delegate).unregisterObserver(someListener);
                return;
            default:
                runWhenReady(new DeferredRunnable(this, someListener, 16, null));
                return;
        }
    }

    @Override
    public final ListenableFuture fetchOwnerStatus(String str, int i) {
        switch (this.mode) {
            case 0:
                // fetchOwnerStatus passes true and fetchOwnerDetails passes false. In other modes
                // the FetchConverter carries 1 and 0 respectively.
                return ((LoggingClientWrapper) this.executor).fetchForOwner(true, str, i);
            default:
                return resolveWith(new FetchConverter(str, i, 1));
        }
    }

    @Override
    public final ListenableFuture fetchOwnerDetails(String str, int i) {
        switch (this.mode) {
            case 0:
                return ((LoggingClientWrapper) this.executor).fetchForOwner(false, str, i);
            default:
                return resolveWith(new FetchConverter(str, i, 0));
        }
    }

    /**
     * Layout for the lazy mode. cache starts as an empty AtomicReference, executor is a listening
     * decorator over the given service, and delegate memoizes the supplier so it is asked at most
     * once.
     */
    public DualModeClient(ExecutorService executorService, Supplier asyncSource, int i) {
        this.mode = i;
        this.cache = new AtomicReference();
        this.executor = MoreExecutors.listeningDecorator(executorService);
        this.delegate = Suppliers.memoize(asyncSource);
    }


}
