package unnamed;

import android.os.HandlerThread;

import java.io.Closeable;

/**
 * Ends a thread's work when run or closed. Kind 1 quits a HandlerThread safely: messages already
 * due are handled, then its looper stops.
 */
public final class QuitTask implements Runnable, Closeable {
    private final Object target;
    private final int kind;

    public QuitTask(HandlerThread thread, int kind) {
        this.target = thread;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((HandlerThread) target).quitSafely();
                return;
            default:
                throw new IllegalArgumentException("Unknown QuitTask kind " + kind);
        }
    }

    @Override
    public void close() {
        run();
    }
}
