package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Small future helpers: already-completed futures, and a scheduler seen as a plain executor. */
public final class FutureHelpers {

    private FutureHelpers() {
    }

    /** A future already completed with value (which may be null). */
    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    /** A future already failed with cause. */
    public static ListenableFuture failed(Throwable cause) {
        return Futures.immediateFailedFuture(cause);
    }

    /** The scheduler itself, used only to run tasks; it must be an Executor. */
    public static Executor asExecutor(Object scheduler) {
        if (!(scheduler instanceof Executor)) {
            throw new IllegalArgumentException("Not an executor: " + scheduler);
        }
        return (Executor) scheduler;
    }
}
