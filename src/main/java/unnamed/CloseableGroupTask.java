package unnamed;

/** Closes a CloseableGroup when run; kind 8 is the only kind, posted to the camera's handler. */
public final class CloseableGroupTask implements Runnable {
    private final CloseableGroup group;
    private final int kind;

    public CloseableGroupTask(CloseableGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                group.close();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
