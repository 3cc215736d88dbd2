package unnamed;

/**
 * An image that forwards to another one; closing it closes the wrapped image unless a subclass
 * decides otherwise.
 */
abstract class ForwardingCloseable implements NoThrowCloseable {
    protected final ImageProxy delegate;

    protected ForwardingCloseable(ImageProxy delegate) {
        this.delegate = delegate;
    }

    /** The wrapped image. */
    public final ImageProxy getDelegate() {
        return delegate;
    }

    @Override
    public synchronized void close() {
        delegate.close();
    }
}
