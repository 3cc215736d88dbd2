package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Posts each task to a Handler; a task the handler refuses (its looper quit) is rejected. */
public final class HandlerBackedExecutor implements Executor {
    public final Handler handler;

    public HandlerBackedExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
