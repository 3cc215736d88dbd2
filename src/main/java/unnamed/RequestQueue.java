package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Where network request callbacks are queued: a weak reference to the executor that runs them,
 * set once that executor exists (null until then).
 */
public final class RequestQueue {
    public final AtomicReference<WeakReference<Executor>> queue = new AtomicReference<>();

    public void setExecutor(Executor executor) {
        queue.set(new WeakReference<>(executor));
    }
}
