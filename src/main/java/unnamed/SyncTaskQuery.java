package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Marks the due tasks of keys as run now in the store (so they are not picked again before
 * their next period) and gives back the keys. Runs on the store's executor.
 */
public final class SyncTaskQuery implements Callable<Set> {
    private final SyncTaskStore store;
    private final Set keys;

    public SyncTaskQuery(SyncTaskStore store, Set keys) {
        this.store = store;
        this.keys = keys;
    }

    @Override
    public Set call() {
        store.markRun(keys, System.currentTimeMillis());
        return keys;
    }
}
