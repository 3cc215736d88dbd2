package unnamed;

/**
 * A buffer slot of one camera stream, taken for one frame of a capture request: streamId says which
 * stream it belongs to, and release() gives the slot back to the stream once it is not used (at
 * most once).
 */
public class StreamSlot {
    public final Object streamId;
    private final Runnable onRelease;
    private boolean released;

    public StreamSlot(Object streamId, Runnable onRelease) {
        this.streamId = streamId;
        this.onRelease = onRelease;
    }

    public void release() {
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }
        if (onRelease != null) {
            onRelease.run();
        }
    }

    @Override
    public String toString() {
        return "StreamSlot{" + streamId + "}";
    }
}
