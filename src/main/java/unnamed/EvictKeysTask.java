package unnamed;

import java.util.Set;

/**
 * Runnable that forwards a (long, Set) callback to a delegate; kind 4 makes an ExecutorCache's
 * delegate evict the given keys.
 */
public final class EvictKeysTask implements Runnable {
    private final Object target;
    private final long key;
    private final Set keys;
    private final int kind;

    public EvictKeysTask(ExecutorCache cache, long key, Set keys, int kind) {
        this.target = cache;
        this.key = key;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((ExecutorCache) target).delegate.evictKeys(key, keys);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
