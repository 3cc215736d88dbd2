package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs tasks on a delegate executor and records, while each runs, the id of its thread, so code
 * can tell whether it is running on one of this executor's threads (TaskRunnable2 kind 18).
 */
public final class ThreadIdExecutor implements Executor {

    /** Counts, per thread id, the tasks of this executor running on that thread. */
    public static final class Registry {
        private final Map<Long, Integer> running = new HashMap<>();

        public synchronized void enter(long threadId) {
            running.merge(threadId, 1, Integer::sum);
        }

        public synchronized void exit(long threadId) {
            running.computeIfPresent(threadId, (id, count) -> count == 1 ? null : count - 1);
        }

        public synchronized boolean contains(long threadId) {
            return running.containsKey(threadId);
        }
    }

    private final Executor delegate;
    public final Registry registry = new Registry();

    public ThreadIdExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(new TaskRunnable2(this, command, 18));
    }

    /** True when the calling thread is running a task of this executor. */
    public final boolean isCurrentThread() {
        return registry.contains(Thread.currentThread().getId());
    }
}
