package unnamed;

import com.google.common.base.Supplier;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer changes of a DualModeClient that waits for its owner store, picked by kind:
 * <ul>
 *   <li>15: registers the listener with the cached store; 16: unregisters it;
 *   <li>17: resolves the store (on the client's executor), caches it, then runs the task.
 * </ul>
 */
public final class DeferredRunnable implements Runnable {
    private final DualModeClient client;
    private final Object argument;
    private final int kind;

    public DeferredRunnable(DualModeClient client, Object argument, int kind, byte[] unused) {
        this.client = client;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        AtomicReference cache = (AtomicReference) client.cache;
        switch (kind) {
            case 15:
                ((OwnerStore) cache.get()).registerObserver((SourceListener) argument);
                return;
            case 16:
                ((OwnerStore) cache.get()).unregisterObserver((SourceListener) argument);
                return;
            case 17:
            default:
                if (cache.get() == null) {
                    cache.compareAndSet(null, ((Supplier) client.delegate).get());
                }
                ((Runnable) argument).run();
                return;
        }
    }
}
