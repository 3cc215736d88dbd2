package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Refreshes synced data. A plain coordinator runs its refresh task. A gated one (made with a
 * delegate) first checks when the data was first synced (a TimestampRecord): once it has been,
 * the delegate refreshes at once; before that the loader loads the data and the delegate
 * refreshes after it (TaskDispatcher kind 1, ChainedAsyncFunction kind 19).
 */
public final class SyncCoordinator {
    /** The coordinator that refreshes once the data is there; null for a plain one. */
    public final Object delegate;
    /** Loads the data the first time (a RenameFragmentPeer). */
    public final Object loader;
    private final Supplier<ListenableFuture> firstSyncTime;
    private final AsyncCallable refreshTask;
    private final Executor executor;

    public SyncCoordinator(AsyncCallable refreshTask, Executor executor) {
        this.delegate = null;
        this.loader = null;
        this.firstSyncTime = null;
        this.refreshTask = refreshTask;
        this.executor = executor;
    }

    public SyncCoordinator(SyncCoordinator delegate, Object loader, Supplier<ListenableFuture> firstSyncTime,
                           Executor executor) {
        this.delegate = delegate;
        this.loader = loader;
        this.firstSyncTime = firstSyncTime;
        this.refreshTask = null;
        this.executor = executor;
    }

    public ListenableFuture refresh() {
        if (delegate == null) {
            return Futures.submitAsync(refreshTask, executor);
        }
        return Futures.transformAsync(firstSyncTime.get(), new TaskDispatcher(this, 1, null, null), executor);
    }
}
