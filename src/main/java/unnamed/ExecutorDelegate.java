package unnamed;

import android.util.Log;
import java.util.concurrent.Executor;

/** Runs tasks on delegate, logging (under tag) a task that fails before the failure goes on. */
public final class ExecutorDelegate implements Executor {
    private final Executor delegate;
    private final String tag;

    public ExecutorDelegate(Executor delegate, String tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException | Error e) {
                Log.e(tag, "Task failed", e);
                throw e;
            }
        });
    }
}
