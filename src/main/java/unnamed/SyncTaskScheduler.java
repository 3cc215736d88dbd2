package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the periodic sync tasks that are due (TaskDispatcher kinds 16 and 17): it reads when each
 * task is due from taskStore, marks the due ones as run and starts them. Every future it starts or
 * waits on is tracked in pendingFutures until it completes.
 */
public final class SyncTaskScheduler implements ResultAggregator {
    public final SyncTaskStore taskStore;
    public final ListeningExecutorService executor;
    public final PendingFutures pendingFutures = new PendingFutures();
    /** The task to run for each task key. */
    private final Map<Object, AsyncCallable> tasks;

    public SyncTaskScheduler(SyncTaskStore taskStore, ListeningExecutorService executor, Map<Object, AsyncCallable> tasks) {
        this.taskStore = taskStore;
        this.executor = executor;
        this.tasks = new HashMap<>(tasks);
    }

    /** Starts the tasks due by requestedTimeMillis; the future gives the keys of those started. */
    public ListenableFuture runDueTasks(long requestedTimeMillis) {
        return Futures.transformAsync(Futures.immediateFuture(requestedTimeMillis), new TaskDispatcher(this, 16), executor);
    }

    /** Tracks future until it completes, and returns it. */
    public ListenableFuture track(ListenableFuture future) {
        pendingFutures.register(future);
        return future;
    }

    /**
     * Called once the due tasks are marked as run (marked is done): starts the task of each key of
     * due and gives the futures of the runs, by key.
     */
    @Override
    public Object combine(ListenableFuture marked, Map due) {
        Map<Object, ListenableFuture> runs = new HashMap<>();
        for (Object key : due.keySet()) {
            AsyncCallable task = tasks.get(key);
            if (task != null) {
                runs.put(key, track(Futures.submitAsync(task, executor)));
            }
        }
        return runs;
    }
}
