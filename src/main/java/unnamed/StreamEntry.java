package unnamed;

/**
 * The stream group of one config stream in a camera plan (FlagManager): its stream, the read
 * handle it holds on its lifecycle while planned (getInput), a write handle taken on first use
 * (getOutput), and the current image slot, capture time and idle listener. Closing it releases
 * both handles.
 */
public final class StreamEntry implements StreamGroup, NoThrowCloseable {
    private final StreamHandle stream;
    private final StreamLifecycle lifecycle;
    private final NoThrowCloseable input;
    private NoThrowCloseable output;
    private CaptureTimestamp captureTime;
    private ImageProxy image;
    private FrameCallback idleListener;

    public StreamEntry(StreamHandle stream, StreamLifecycle lifecycle) {
        this.stream = stream;
        this.lifecycle = lifecycle;
        this.input = lifecycle.acquireRead();
    }

    /** The entry of stream on lifecycle, holding a read handle while it is planned. */
    public static StreamEntry withLifecycle(StreamHandle stream, StreamLifecycle lifecycle) {
        return new StreamEntry(stream, lifecycle);
    }

    @Override
    public synchronized CaptureTimestamp getCaptureTime() {
        return captureTime;
    }

    @Override
    public StreamHandle getStream() {
        return stream;
    }

    @Override
    public synchronized ImageProxy getImage() {
        return image;
    }

    @Override
    public synchronized void setIdleListener(FrameCallback listener) {
        this.idleListener = listener;
    }

    @Override
    public synchronized void setTimestamp(CaptureTimestamp timestamp) {
        this.captureTime = timestamp;
    }

    @Override
    public synchronized void setImageSlot(ImageProxy image) {
        this.image = image;
    }

    @Override
    public NoThrowCloseable getInput() {
        return input;
    }

    @Override
    public synchronized NoThrowCloseable getOutput() {
        if (output == null) {
            output = lifecycle.acquireWrite();
        }
        return output;
    }

    @Override
    public void close() {
        NoThrowCloseable write;
        synchronized (this) {
            write = output;
            output = null;
        }
        if (write != null) {
            write.close();
        }
        if (input != null) {
            input.close();
        }
    }
}
