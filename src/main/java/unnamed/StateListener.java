package unnamed;

/**
 * Follows whether a stream is ready (open, read and not written) for the pipeline that feeds it,
 * from the state snapshot it was created with. Closing it detaches it: later changes are ignored.
 */
public final class StateListener implements NoThrowCloseable {
    public final Pipeline pipeline;
    public final StateSnapshot snapshot;
    private boolean ready;
    private boolean closed;

    public StateListener(Pipeline pipeline, StateSnapshot snapshot, byte[] unused1, byte[] unused2) {
        this.pipeline = pipeline;
        this.snapshot = snapshot;
    }

    /** Called by the stream lifecycle whenever its handles change. */
    public synchronized void onStateChanged(boolean ready) {
        if (!closed) {
            this.ready = ready;
        }
    }

    public synchronized boolean isReady() {
        return ready && !closed;
    }

    @Override
    public synchronized void close() {
        closed = true;
        ready = false;
    }
}
