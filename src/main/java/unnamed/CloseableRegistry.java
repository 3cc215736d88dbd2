package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Resources to close when a chain of work is over. Running the registry closes each added
 * resource on its executor, once; a resource added after that is closed at once.
 */
public final class CloseableRegistry implements Runnable {
    private final List<Object[]> resources = new ArrayList<>();
    private boolean closed;

    public CloseableRegistry() {}

    public void add(Closeable resource, Executor executor) {
        if (resource == null) {
            return;
        }
        synchronized (this) {
            if (!closed) {
                resources.add(new Object[] {resource, executor});
                return;
            }
        }
        closeOn(resource, executor);
    }

    @Override
    public void run() {
        List<Object[]> toClose;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            toClose = new ArrayList<>(resources);
            resources.clear();
        }
        for (Object[] entry : toClose) {
            closeOn((Closeable) entry[0], (Executor) entry[1]);
        }
    }

    private static void closeOn(Closeable resource, Executor executor) {
        executor.execute(() -> {
            try {
                resource.close();
            } catch (IOException | RuntimeException e) {
                android.util.Log.w("CloseableRegistry", "Error closing " + resource, e);
            }
        });
    }
}
