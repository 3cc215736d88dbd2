package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Map;

/** Runs the named tasks of tasks on executor. */
public final class MapExecutorRunner {
    public final Map<String, Runnable> tasks;
    public final ListeningExecutorService executor;

    public MapExecutorRunner(Map<String, Runnable> tasks, ListeningExecutorService executor) {
        this.tasks = tasks;
        this.executor = executor;
    }

    /** Submits the task named name; an unknown name gives a failed future. */
    public final ListenableFuture run(String name) {
        Runnable task = tasks.get(name);
        if (task == null) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("No task named " + name));
        }
        return executor.submit(task);
    }
}
