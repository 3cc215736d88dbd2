/*
 * Creates an already-completed future wrapped as a ListenableFutureChain, and repeats the
 * reflective addSuppressed helper from FutureOperations.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

public final class ImmediateFutures {

    public static ListenableFutureChain immediateFuture(Object value) {
        // The completed future can take transform or catching steps straight away.
        return ListenableFutureChain.from(Futures.immediateFuture(value));
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(target, suppressed);
        } catch (Exception ignored) {
        }
    }
}
