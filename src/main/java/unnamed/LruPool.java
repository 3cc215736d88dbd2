/*
 * Keeps at most maxSize camera openers keyed by identifier and routes each open call to the opener
 * mapped to that identifier. When an unknown identifier arrives and the pool is full, the least
 * recently used opener is unmapped and reused for the new identifier. The map size never shrinks,
 * so the factory is called at most maxSize times. Example with max 2: opening A and then B creates
 * two openers; opening A again and then C moves B's opener to C.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPool implements CameraOpenRequester {
    private final int maxSize;
    private final DelegateProvider factory;
    private final Map cache;

    public LruPool(DelegateProvider factory, int max) {
        // A zero or negative max throws IllegalArgumentException, so the eviction branch always
        // has an entry to take.
        Preconditions.checkArgument(max > 0, "Requires max > 0");
        this.maxSize = max;
        this.factory = factory;
        // Access-ordered, so the first entry is the least recently used one.
        this.cache = new LinkedHashMap<>(max, 0.75f, true);
    }
    private final synchronized CameraOpenRequester getOrCreate(CameraIdentifier identifier) {
        // A hit also moves the entry to the most recently used end, because the map is
        // access-ordered.
        CameraOpenRequester cached = (CameraOpenRequester) this.cache.get(identifier);
        if (cached != null) {
            return cached;
        } else {
            Object value;
            if (this.cache.size() < this.maxSize) {
                value = this.factory.create();
            } else {
                // The first entry in iteration order is the least recently used one.
                Map.Entry next = (Map.Entry) this.cache.entrySet().iterator().next();
                this.cache.remove(next.getKey());
                value = (CameraOpenRequester) next.getValue();
            }
            this.cache.put(identifier, value);
            return (CameraOpenRequester) value;
        }
    }

    @Override
    public final synchronized void open(CameraIdentifier identifier, CameraStateListener listener) {
        // Runs under the pool monitor, so opens on all identifiers are serialized, including the
        // opener's own open call.
        getOrCreate(identifier).open(identifier, listener);
    }
}
