package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/**
 * Runs tasks on a Handler's thread, now or after a delay. cancel() removes a task that has not
 * run yet, on the handler's thread (TaskRunnable2 kind 15).
 */
public final class HandlerScheduler implements Executor {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    public void schedule(Runnable command, long delayMillis) {
        handler.postDelayed(command, delayMillis);
    }

    public void cancel(Runnable command) {
        handler.post(new TaskRunnable2(this, command, 15));
    }
}
