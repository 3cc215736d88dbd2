package unnamed;

/** The manager side of the upload-change notifier: changes are announced here. */
public final class NotifierWrapper implements Notifier {
    private final NotifierHandle notifier;

    public NotifierWrapper(NotifierHandle notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void notifyChanged() {
        notifier.notifyChanged();
    }
}
