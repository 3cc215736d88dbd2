/*
 * Runnable that passes cancellation from a SettableFuture on to a Cancelable. When run, it cancels
 * the Cancelable only if the future has been cancelled, so running it before the future is
 * cancelled does nothing.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.util.concurrent.AbstractFuture;

public final class CancelOnCancelRunnable implements Runnable {
    public final SettableFuture future;
    public final Cancelable cancelable;

    public CancelOnCancelRunnable(SettableFuture sharedState2, Cancelable cancelable) {
        this.future = sharedState2;
        this.cancelable = cancelable;
    }

    @Override
    public final void run() {
        AbstractFuture baseFuture = this.future;
        Cancelable cancelable = this.cancelable;
        if (baseFuture.isCancelled()) {
            cancelable.cancel();
        }
    }
}
