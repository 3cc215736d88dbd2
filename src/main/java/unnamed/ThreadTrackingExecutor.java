package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Runs tasks on a delegate executor and keeps the set of threads currently running one of them,
 * so a watchdog can take their stacks. TaskRunnable2 kind 17 removes the thread when its task
 * ends.
 */
public final class ThreadTrackingExecutor implements Executor {
    private final Executor delegate;
    /** Guarded by this. */
    public final Set<Thread> runningThreads = new HashSet<>();

    public ThreadTrackingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        Runnable tracked = new TaskRunnable2(this, command, 17);
        delegate.execute(() -> {
            synchronized (this) {
                runningThreads.add(Thread.currentThread());
            }
            tracked.run();
        });
    }

    /** The threads running a task now. */
    public final synchronized ArrayList<Thread> snapshot() {
        return new ArrayList<>(runningThreads);
    }
}
