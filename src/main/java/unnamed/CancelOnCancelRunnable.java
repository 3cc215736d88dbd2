package unnamed;

public final class CancelOnCancelRunnable implements Runnable {
    public final SharedState2 future;
    public final Cancelable cancelable;

    public CancelOnCancelRunnable(SharedState2 sharedState2, Cancelable cancelable) {
        this.future = sharedState2;
        this.cancelable = cancelable;
    }

    @Override
    public final void run() {
        BaseFuture baseFuture = this.future;
        Cancelable cancelable = this.cancelable;
        // Only cancellation is passed on. A future that completed normally or failed leaves the
        // cancelable untouched.
        if (baseFuture.isCancelled()) {
            cancelable.cancel();
        }
    }
}
