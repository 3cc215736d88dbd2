package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.TimeUnit;

/**
 * Puts time limits on futures: withTimeout fails a future that is not done in time, using the
 * scheduler. task is what the timed work runs on.
 */
public final class Timeouts {
    public final Object task;
    public final ListeningScheduledExecutorService scheduler;

    private Timeouts(Object task, ListeningScheduledExecutorService scheduler) {
        this.task = task;
        this.scheduler = scheduler;
    }

    public static Timeouts wrap(Object task, ListeningScheduledExecutorService scheduler) {
        return new Timeouts(task, scheduler);
    }

    /** future, failed with a TimeoutException (and cancelled) when not done within timeout. */
    public ListenableFuture withTimeout(ListenableFuture future, long timeout, TimeUnit unit) {
        return Futures.withTimeout(future, timeout, unit, scheduler);
    }
}
