package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Holds the flags of one config package read from its store. start() loads them (once; later
 * calls share the load) and stop() cancels a load that has not finished. The last loaded flags are
 * primaryValue(); secondaryValue() is the value of the last write reported through handleResult.
 */
public class TaskHolder {
    public final String configPackage;
    public final ConfigLoader store;
    public final Executor executor;
    private ListenableFuture loading;
    private Object lastWritten;

    /**
     * For a subclass that loads its flags itself (CommitFlow overrides start()): no package name,
     * store or executor.
     */
    protected TaskHolder() {
        this(null, null, null);
    }

    public TaskHolder(String configPackage, ConfigLoader store, Executor executor) {
        this.configPackage = configPackage;
        this.store = store;
        this.executor = executor;
    }

    /** Loads the flags from the store, or returns the load already started. */
    public synchronized ListenableFuture start() {
        if (loading == null || loading.isCancelled()) {
            loading = store.load();
        }
        return Futures.nonCancellationPropagating(loading);
    }

    /** Cancels a load that is still running. */
    public synchronized void stop() {
        if (loading != null && !loading.isDone()) {
            loading.cancel(false);
            loading = null;
        }
    }

    /** Keeps the value of a completed write of the flags. */
    public synchronized void handleResult(ListenableFuture result) {
        if (result.isDone() && !result.isCancelled()) {
            try {
                lastWritten = Futures.getDone(result);
            } catch (ExecutionException e) {
                lastWritten = null;
            }
        }
    }

    /** The loaded flags, or null while none have been loaded. */
    public synchronized Object primaryValue() {
        if (loading == null || !loading.isDone() || loading.isCancelled()) {
            return null;
        }
        try {
            return Futures.getDone(loading);
        } catch (ExecutionException e) {
            return null;
        }
    }

    /** The value of the last write reported through handleResult, or null. */
    public synchronized Object secondaryValue() {
        return lastWritten;
    }
}
