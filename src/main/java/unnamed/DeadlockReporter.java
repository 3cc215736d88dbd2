package unnamed;

import android.util.Log;

import java.util.List;
import java.util.function.Consumer;

/** Delivers a deadlock report to a watchdog's sink. */
public final class DeadlockReporter {
    private DeadlockReporter() {}

    /**
     * Adds the stacks of the other threads to error (as suppressed exceptions) and hands it to
     * sink: an uncaught-exception handler or a Consumer of it. Any other sink, or none, logs it.
     */
    @SuppressWarnings("unchecked")
    public static void report(Object sink, List threads, DeadlockException error) {
        for (Object thread : threads) {
            RuntimeException stack = StackTraces.captureOf((Thread) thread);
            if (stack.getStackTrace().length > 0) {
                error.addSuppressed(stack);
            }
        }
        if (sink instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) sink).uncaughtException(Thread.currentThread(), error);
        } else if (sink instanceof Consumer) {
            ((Consumer<Throwable>) sink).accept(error);
        } else {
            Log.e("DeadlockReporter", "Deadlock detected", error);
        }
    }
}
