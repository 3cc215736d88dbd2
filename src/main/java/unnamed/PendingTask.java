package unnamed;

/**
 * Kind 6: a call found no transport picker yet, so the channel leaves idle mode, which makes the
 * picker for the next calls.
 */
public final class PendingTask implements Runnable {
    private final WrapperHelper helper;
    private final int kind;

    /** The last argument only tells the constructor apart. */
    public PendingTask(WrapperHelper helper, int kind, Object unused) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                ((SettingsCache) helper.target).exitIdleMode();
                return;
            default:
                throw new IllegalStateException("Unknown PendingTask kind " + kind);
        }
    }
}
