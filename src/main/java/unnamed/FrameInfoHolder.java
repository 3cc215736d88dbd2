package unnamed;

/** Holds the listener told about frame shape changes (none when null). */
public final class FrameInfoHolder {
    public volatile FrameInfoListener listener;

    public final void setListener(FrameInfoListener listener) {
        this.listener = listener;
    }
}
