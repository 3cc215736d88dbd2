package unnamed;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Rejects a task the pool cannot take. After shutdown the task is dropped quietly, since nothing
 * would run it anyway; otherwise a RejectedExecutionException names the task and the pool.
 */
public final class DefaultRejectHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            return;
        }
        throw new RejectedExecutionException("Task " + task + " rejected from " + executor);
    }
}
