package unnamed;

/** The observer side of the upload-change notifier: listeners are added and removed here. */
public final class NotifierAdapter {
    private final NotifierHandle notifier;

    public NotifierAdapter(NotifierHandle notifier) {
        this.notifier = notifier;
    }

    public final void addListener(Runnable listener) {
        notifier.addListener(listener);
    }

    public final void removeListener(Runnable listener) {
        notifier.removeListener(listener);
    }
}
