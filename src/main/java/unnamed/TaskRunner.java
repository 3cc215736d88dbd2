package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Work computed once on a background thread, whose result is handed to onResult on the main
 * thread (or onCancelled when the task was cancelled first). CallableTask kind 1 is the body.
 */
public abstract class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final AtomicBoolean startedFlag = new AtomicBoolean();
    public final AtomicBoolean failedFlag = new AtomicBoolean();
    public final FutureTask future = new FutureTask(new CallableTask(this, 1));

    /** The work, run on the background thread. */
    protected abstract Object compute() throws Exception;

    protected void onResult(Object result) {
    }

    protected void onCancelled(Object result) {
    }

    public final void execute(Executor executor) {
        executor.execute(future);
    }

    public final boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    /** Hands result to the main thread; called once when compute ends, even when it failed. */
    public final void finish(Object result) {
        MAIN.post(() -> {
            if (future.isCancelled()) {
                onCancelled(result);
            } else if (!failedFlag.get()) {
                onResult(result);
            }
        });
    }
}
