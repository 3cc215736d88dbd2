package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** A component made over one executor service; work given to it runs there. */
public final class ExecutorComponent implements Executor {
    public final ExecutorService executor;

    public ExecutorComponent(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
