package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Owns an open resource until it is handed off. close() closes it unless handle() (closeFuture())
 * handed it to a later step before; the handed-off task then closes it through release().
 */
public final class ResourceHolder implements Closeable {
    private Closeable resource;
    private boolean handedOff;

    private ResourceHolder(Closeable resource) {
        this.resource = resource;
    }

    public static ResourceHolder wrap(Closeable resource) {
        return new ResourceHolder(resource);
    }

    public static ResourceHolder of(Closeable resource) {
        return wrap(resource);
    }

    /** Hands the resource off: the returned task closes it, and close() here no longer does. */
    public synchronized NoThrowCloseable handle() {
        handedOff = true;
        return new ReleaseTask(this, 1);
    }

    public NoThrowCloseable closeFuture() {
        return handle();
    }

    /** Closes the resource now, once. */
    public void release() {
        Closeable toClose;
        synchronized (this) {
            toClose = resource;
            resource = null;
        }
        if (toClose != null) {
            try {
                toClose.close();
            } catch (IOException e) {
                throw new IllegalStateException("Failed to close resource", e);
            }
        }
    }

    @Override
    public void close() {
        boolean owned;
        synchronized (this) {
            owned = !handedOff;
        }
        if (owned) {
            release();
        }
    }
}
