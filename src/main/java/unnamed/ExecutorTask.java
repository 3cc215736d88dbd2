package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * The work a metric's timed options run on (MultiTypeProvider kind 6): tasks go to executor, and
 * delayed tasks wait on scheduler before they are handed to executor.
 */
public final class ExecutorTask implements Executor {
    public final Executor executor;
    public final ListeningScheduledExecutorService scheduler;

    public ExecutorTask(Executor executor, ListeningScheduledExecutorService scheduler) {
        this.executor = Checks.checkNotNull(executor);
        this.scheduler = Checks.checkNotNull(scheduler);
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs callable on the executor; the future gives its result. */
    public <T> ListenableFuture<T> submit(Callable<T> callable) {
        return Futures.submit(callable, executor);
    }

    /** Runs task on the executor once delay has passed. */
    public ListenableFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return Futures.scheduleAsync(() -> Futures.submit(task, executor), delay, unit, scheduler);
    }
}
