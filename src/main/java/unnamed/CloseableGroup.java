package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Closes many resources as one. Resources close in reverse order of adding, and a resource added
 * after the group has closed is closed at once. The first failure is thrown after every resource
 * had its turn; later ones are added to it as suppressed.
 */
public class CloseableGroup implements NoThrowCloseable {
    private final List<AutoCloseable> closeables = new ArrayList<>();
    private boolean closed;

    public void add(AutoCloseable closeable) {
        boolean closeNow;
        synchronized (this) {
            closeNow = closed;
            if (!closeNow) {
                closeables.add(closeable);
            }
        }
        if (closeNow) {
            closeAll(List.of(closeable));
        }
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        List<AutoCloseable> toClose;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            toClose = new ArrayList<>(closeables);
            closeables.clear();
        }
        java.util.Collections.reverse(toClose);
        closeAll(toClose);
    }

    private static void closeAll(List<AutoCloseable> toClose) {
        RuntimeException failure = null;
        for (AutoCloseable closeable : toClose) {
            try {
                closeable.close();
            } catch (Exception e) {
                RuntimeException error = e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                if (failure == null) {
                    failure = error;
                } else {
                    failure.addSuppressed(error);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
