package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one at a time, in submission order, on a delegate executor: a QueuedTask drains
 * the queue while tasks remain.
 */
public final class QueuedExecutor implements Executor {
    private final Executor delegate;
    /** Guarded by itself. */
    final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** Guarded by queue. */
    boolean draining;

    public QueuedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
            if (draining) {
                return;
            }
            draining = true;
        }
        try {
            delegate.execute(new QueuedTask(this));
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                draining = false;
                queue.remove(command);
            }
            throw e;
        }
    }
}
