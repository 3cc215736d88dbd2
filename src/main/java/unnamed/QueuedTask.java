package unnamed;

/** Runs a QueuedExecutor's tasks in order until its queue is empty. */
public final class QueuedTask implements Runnable {
    private final QueuedExecutor executor;

    public QueuedTask(QueuedExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        while (true) {
            Runnable next;
            synchronized (executor.queue) {
                next = executor.queue.poll();
                if (next == null) {
                    executor.draining = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                // One failing task must not stop the ones queued after it.
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }
    }
}
