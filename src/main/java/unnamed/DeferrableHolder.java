package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An executor that holds its tasks back while the app starts: tasks queue until unblock(), which
 * runs after the first activity resumes (3 s later, TaskRunnable4 kind 7) or after the longest
 * delay allowed (CallableTask kinds 9 and 10), whichever comes first. Then tasks run on delegate.
 */
public final class DeferrableHolder implements Executor {
    public static final Logger5 logger = Logger5.forClass("com/google/android/libraries/performance/primes/DeferrableExecutor");

    public final ScheduledExecutorService scheduler;
    private final Executor delegate;
    private final Queue<Runnable> pending = new ArrayDeque<>();
    private boolean blocked = true;

    public DeferrableHolder(ScheduledExecutorService scheduler, Executor delegate, long maxDelayMs) {
        this.scheduler = scheduler;
        this.delegate = delegate;
        scheduler.schedule(new CallableTask(this, 9), maxDelayMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            if (blocked) {
                pending.add(task);
                return;
            }
        }
        delegate.execute(task);
    }

    /** Lets queued and later tasks run. */
    public void unblock() {
        Queue<Runnable> toRun;
        synchronized (this) {
            if (!blocked) {
                return;
            }
            blocked = false;
            toRun = new ArrayDeque<>(pending);
            pending.clear();
        }
        for (Runnable task : toRun) {
            delegate.execute(task);
        }
    }
}
