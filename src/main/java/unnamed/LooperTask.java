package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import android.os.Looper;

/**
 * Runs a looper on the thread it is started on, after handing that looper to result; the thread
 * then stays in the loop until the looper quits.
 */
public final class LooperTask implements Runnable {
    private final SettableFuture result;

    public LooperTask(SettableFuture result) {
        this.result = result;
    }

    @Override
    public final void run() {
        Looper.prepare();
        result.set(Looper.myLooper());
        Looper.loop();
    }
}
