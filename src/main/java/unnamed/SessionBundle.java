package unnamed;

/**
 * A capture session opened for one still capture, with what goes with it: session (the open
 * session, which submits requests), flags (the stream buffers' allocator, which prefetches slots for
 * a request's outputs) and onClose. close() closes the session once the capture is over.
 */
public final class SessionBundle implements NoThrowCloseable {
    public final Object session;
    public final Object flags;
    private final Runnable onClose;
    private boolean closed;

    public SessionBundle(Object session, Object flags, Runnable onClose) {
        this.session = session;
        this.flags = flags;
        this.onClose = onClose;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (session instanceof AutoCloseable) {
            try {
                ((AutoCloseable) session).close();
            } catch (Exception e) {
                throw new IllegalStateException("Could not close the capture session", e);
            }
        }
        if (onClose != null) {
            onClose.run();
        }
    }
}
