package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.StrictMode;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The camera geometry helper of a camera (made from its CameraMathOptions), and the small static
 * helpers the camera and account code share: threads and handlers, and completed tasks (a task is
 * a Guava future here).
 *
 * <p>It is also the frame listener a capture session reports its crop region to (ServiceFactory
 * kinds 11/12 make one from the options and wrap it in a ResultCallback), so it is a
 * FrameCallbackHandler.
 */
public final class CameraMath extends FrameCallbackHandler {
    public final CameraMathOptions options;

    public CameraMath(CameraMathOptions options) {
        this.options = options;
    }

    /** A task that has already succeeded with result. */
    public static ListenableFuture forResult(Object result) {
        return Futures.immediateFuture(result);
    }

    public static ListenableFuture toTask(Object result) {
        return forResult(result);
    }

    /** A task that has already failed with error. */
    public static ListenableFuture forException(Exception error) {
        return Futures.immediateFailedFuture(error);
    }

    public static ListenableFuture failedTask(Exception error) {
        return forException(error);
    }

    /** The future that completes with the task. */
    public static ListenableFuture asFuture(ListenableFuture task) {
        return task;
    }

    public static ListenableFuture toFuture(ListenableFuture task) {
        return task;
    }

    /** Threads from base, named name-1, name-2, ... */
    public static ThreadFactory namedThreadFactory(String name, ThreadFactory base) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = base.newThread(runnable);
            thread.setName(name + "-" + count.incrementAndGet());
            return thread;
        };
    }

    /** The strict-mode policy camera threads run under: everything allowed, nothing logged. */
    public static StrictMode.ThreadPolicy threadPolicy() {
        return StrictMode.ThreadPolicy.LAX;
    }

    /** Threads from base that set policy before running their work. */
    public static ThreadFactory withPolicy(StrictMode.ThreadPolicy policy, ThreadFactory base) {
        return runnable -> base.newThread(() -> {
            StrictMode.setThreadPolicy(policy);
            runnable.run();
        });
    }

    public static Handler handlerFor(Looper looper) {
        return new Handler(looper);
    }

    /** A handler on a new thread named name, whose looper quits when lifetime closes. */
    public static Handler createHandler(Lifetime lifetime, String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        lifetime.onClose(thread::quitSafely);
        return handlerFor(thread.getLooper());
    }

    /** Two frame streams conflict when they are the same stream; any two others can coexist. */
    public static boolean isCompatible(Object stream, Object existing, Object unused) {
        return !Objects.equals(stream, existing);
    }
}
