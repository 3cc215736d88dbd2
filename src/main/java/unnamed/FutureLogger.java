package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Logs the failures of futures nobody else waits for, and keeps track of the futures it was
 * given until they are done.
 */
public final class FutureLogger {
    private static final Logger5 logger = Logger5.create("unnamed/FutureLogger");

    private final Set<ListenableFuture> pending = ConcurrentHashMap.newKeySet();

    /** Logs message (a format with args) as an error. */
    public static void log(Logger5 logger, String message, Object[] args) {
        logger.atSevere().log(message, args);
    }

    /** Logs message (a format with args) with the cause when future fails; cancellation is not logged. */
    public static void logFailure(ListenableFuture future, String message, Object... args) {
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                if (!(t instanceof CancellationException)) {
                    logger.atSevere().withCause(t).log(message, args);
                }
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Same as logFailure. */
    public static void log(ListenableFuture future, String message, Object... args) {
        logFailure(future, message, args);
    }

    /** Same as logFailure. */
    public static void logOnFailure(ListenableFuture future, String message, Object... args) {
        logFailure(future, message, args);
    }

    /** Same as logFailure: the future is checked for failure once it is done. */
    public static void check(ListenableFuture future, String message, Object... args) {
        logFailure(future, message, args);
    }

    /** Keeps future until it is done. */
    public final void track(ListenableFuture future) {
        pending.add(future);
        future.addListener(() -> pending.remove(future), DirectExecutor.INSTANCE);
    }

    /** How many tracked futures are not done yet. */
    public final int pendingCount() {
        return pending.size();
    }
}
