/*
 * When run, pushes an absent value into the observer's owner, unless cancelled was set true before
 * that.
 */
package unnamed;

final class CancelOnceRunnable implements Runnable {
    final UploadObserver owner;
    public boolean cancelled;

    public CancelOnceRunnable(UploadObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.owner.owner.update(AbsentOptional.INSTANCE);
        }
    }
}
