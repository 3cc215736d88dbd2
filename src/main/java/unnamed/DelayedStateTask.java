package unnamed;

/**
 * Posted when the backup card reaches its "complete" state: after the delay it hides the card,
 * unless a newer status has cancelled it meanwhile.
 */
public final class DelayedStateTask implements Runnable {
    private final UploadObserver observer;
    /** Set by UploadObserver.cancelPendingTask; the task then does nothing. */
    public volatile boolean cancelled;

    public DelayedStateTask(UploadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        observer.owner.setCard(AbsentOptional.INSTANCE);
    }
}
