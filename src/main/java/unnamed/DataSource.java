package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * A value that screens load, and load again when it may have changed, under a key that names
 * it (e.g. "GET_SAVED_DOCUMENTS"). The loader is an AsyncCallable, a Callable, a future, another
 * DataSource or a plain value; each load() asks it anew. Subclasses that combine sources
 * override load().
 */
public class DataSource implements Supplier<ListenableFuture>, Task {
    public final Object key;
    private final Object loader;

    public DataSource(Object loader, Object key) {
        this.loader = loader;
        this.key = key;
    }

    public final Object getKey() {
        return key;
    }

    /** The same as load(), so FuturesMixin.listen takes a DataSource as a source. */
    @Override
    public final ListenableFuture get() {
        return load();
    }

    /** As a Task (LocalDocumentStore's sources): a run is one load, always wanted, under the key. */
    @Override
    public final TaskResult run() {
        return TaskResult.from(load());
    }

    @Override
    public final ListenableFuture shouldRun() {
        return Futures.immediateFuture(Boolean.TRUE);
    }

    @Override
    public final Object getName() {
        return key;
    }

    /** Starts one load. A loader that throws gives a failed future. */
    public ListenableFuture load() {
        return load(loader);
    }

    /**
     * One load of loader. A stored data load (a Task) gives its value with the time it was read
     * (a ResultFactory); the value alone is handed on, null when there is none.
     */
    static ListenableFuture load(Object loader) {
        return Futures.transform(start(loader),
                value -> value instanceof ResultFactory
                        ? (((ResultFactory) value).isSuccessful() ? ((ResultFactory) value).getValue() : null)
                        : value,
                MoreExecutors.directExecutor());
    }

    private static ListenableFuture start(Object loader) {
        try {
            if (loader instanceof DataSource) {
                return ((DataSource) loader).load();
            }
            if (loader instanceof ListenableFuture) {
                return (ListenableFuture) loader;
            }
            if (loader instanceof AsyncCallable) {
                return ((AsyncCallable) loader).call();
            }
            if (loader instanceof ScopeProvider) {
                // A scoped loader: its scope holds the future of the value.
                return load(((ScopeResult) ((ScopeProvider) loader).getScope()).source);
            }
            if (loader instanceof FutureHolder) {
                return load(((FutureHolder) loader).future);
            }
            if (loader instanceof Callable) {
                return Futures.immediateFuture(((Callable) loader).call());
            }
            return Futures.immediateFuture(loader);
        } catch (Throwable t) {
            return Futures.immediateFailedFuture(t);
        }
    }

    /** This source with function applied to each loaded value on executor. */
    public final DataSource transform(Function function, Executor executor) {
        return new DataSource((AsyncCallable) () -> Futures.transform(load(), function, executor), key);
    }

    /** This source with an async function applied to each loaded value on executor. */
    public final DataSource transformAsync(AsyncFunction function, Executor executor) {
        return new DataSource((AsyncCallable) () -> Futures.transformAsync(load(), function, executor), key);
    }

    static Executor orDirect(Executor executor) {
        return executor != null ? executor : MoreExecutors.directExecutor();
    }
}
