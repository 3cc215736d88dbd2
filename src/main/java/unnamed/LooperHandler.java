package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** A Handler on a looper that is also an Executor: execute posts the task to the looper's thread. */
public final class LooperHandler extends Handler implements Executor {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void execute(Runnable command) {
        if (!post(command)) {
            throw new RejectedExecutionException(getLooper() + " is shutting down");
        }
    }
}
