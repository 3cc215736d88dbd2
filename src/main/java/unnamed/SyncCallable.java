package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * One step of a sync, picked by the constructor (and kind):
 * <ul>
 *   <li>(SyncManager, 7): the document sync, from syncDocuments to the last page (PageTask 10),
 *       then the tags' (SyncManager.listTags);
 *   <li>(AccountProcessor, 0): a barrier on an ExecutionSequencer, run as a plain Callable: it
 *       completes once the syncs queued before it have, with null;
 *   <li>(SyncRequestHandler, ConfigHolder, CacheConfig, ...): the cache config of a new sync
 *       task, made at once (as StepFunction kind 1 makes it);
 *   <li>(WorkEnqueuer, Executor, tag): ends the unfinished work tagged tag (TaskDispatcher 9).
 * </ul>
 * call() gives a ListenableFuture, so this is an AsyncCallable as well as a Callable.
 */
public final class SyncCallable implements AsyncCallable, Callable {
    private static final int KIND_BARRIER = 0;
    private static final int KIND_DOCUMENT_SYNC = 7;
    private static final int KIND_SYNC_TASK = 100;
    private static final int KIND_STALE_WORK = 101;

    private final int kind;
    private final Object target;
    private final Object first;
    private final Object second;
    /** The work store TaskDispatcher kind 9 cancels work through. */
    public final WorkEnqueuer workStore;
    public final Executor executor;

    public SyncCallable(SyncManager manager, int kind) {
        this(kind, manager, null, null, null, null);
    }

    public SyncCallable(AccountProcessor account, int kind) {
        this(kind, account, null, null, null, null);
    }

    public SyncCallable(SyncRequestHandler handler, ConfigHolder transactionContext, CacheConfig config,
                        byte[] unused, byte[] unused2) {
        this(KIND_SYNC_TASK, handler, transactionContext, config, null, null);
    }

    public SyncCallable(WorkEnqueuer workStore, Executor executor, String tag) {
        this(KIND_STALE_WORK, tag, null, null, workStore, executor);
    }

    private SyncCallable(int kind, Object target, Object first, Object second, WorkEnqueuer workStore, Executor executor) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.workStore = workStore;
        this.executor = executor;
    }

    @Override
    public ListenableFuture call() throws Exception {
        switch (kind) {
            case KIND_BARRIER:
                return null;
            case KIND_DOCUMENT_SYNC: {
                // The documents' changes, page by page, then the account's tags (stacks), saved as
                // they come (PageTask kind 7).
                SyncManager manager = (SyncManager) target;
                return Futures.transformAsync(new PageTask(manager, 10).apply(null),
                        synced -> Futures.transformAsync(manager.listTags(null, new ArrayList()),
                                new PageTask(manager, 7), manager.executor),
                        manager.executor);
            }
            case KIND_SYNC_TASK: {
                Object config = new StepFunction((SyncRequestHandler) target, (CacheConfig) second,
                        (ConfigHolder) first, 1, null, null).apply(null);
                return Futures.immediateFuture(config);
            }
            case KIND_STALE_WORK:
                return Futures.transformAsync(workStore.workInfos((String) target),
                        new TaskDispatcher(this, 9), executor);
            default:
                throw new IllegalStateException("Unknown SyncCallable kind " + kind);
        }
    }
}
