package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/**
 * The lazily started load of a config package's committed flags. The first get() starts the
 * loader (on the runner, when the runner is an Executor); later calls share that load, until it
 * fails, after which the next get() starts again. It is the TaskHolder of its package's flags:
 * start() (ProcessingCallable kind 18) is get().
 */
public final class CommitFlow extends TaskHolder {
    private final AsyncCallable loader;
    private final Object runner;
    private ListenableFuture current;

    public CommitFlow(AsyncCallable loader, Object runner) {
        this.loader = loader;
        this.runner = runner;
    }

    /** Starts the load, or shares the one running: get(). */
    @Override
    public ListenableFuture start() {
        return get();
    }

    /** The loaded flags of the last load, or null while none has finished (or it failed). */
    @Override
    public synchronized Object primaryValue() {
        if (current == null || !current.isDone() || failed(current)) {
            return null;
        }
        try {
            return Futures.getDone(current);
        } catch (Exception e) {
            return null;
        }
    }

    /** Cancels a load that has not finished; the next get() starts again. */
    @Override
    public synchronized void stop() {
        if (current != null && !current.isDone()) {
            current.cancel(false);
            current = null;
        }
    }

    /** The load, started now if none is running or the last one failed. */
    public synchronized ListenableFuture get() {
        if (current == null || (current.isDone() && failed(current))) {
            Executor executor = runner instanceof Executor ? (Executor) runner : MoreExecutors.directExecutor();
            current = Futures.submitAsync(loader, executor);
        }
        return Futures.nonCancellationPropagating(current);
    }

    public ListenableFuture getFuture() {
        return get();
    }

    /** The load started last, or null. */
    public synchronized ListenableFuture current() {
        return current;
    }

    /** True once a load has been started. */
    public synchronized boolean isPresent() {
        return current != null;
    }

    /** True when the last load has finished, so current() can be read without waiting. */
    public synchronized boolean isValid() {
        return current != null && current.isDone();
    }

    private static boolean failed(ListenableFuture future) {
        try {
            Futures.getDone(future);
            return false;
        } catch (Exception | Error e) {
            return true;
        }
    }
}
