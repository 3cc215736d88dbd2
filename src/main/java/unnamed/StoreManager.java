package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Keeps the values read from the settings files of its backends, one per file URI. When a file
 * changes (handleUri), its cached value is dropped and the listeners for that URI are told on the
 * executor, so the next read goes back to the file.
 */
public final class StoreManager {
    public final ExecutorService executor;
    public final BackendList backends;
    public final Map handlers;
    public final StoreOptions options;
    private final Map<Uri, Object> cache = new ConcurrentHashMap<>();
    private final Map<Uri, CopyOnWriteArrayList<Runnable>> listeners = new ConcurrentHashMap<>();

    public StoreManager(ExecutorService executor, BackendList backends, Map handlers, StoreOptions options) {
        this.executor = executor;
        this.backends = backends;
        this.handlers = handlers;
        this.options = options;
    }

    /** The cached value of uri, or null when it has to be read. */
    public Object cached(Uri uri) {
        return cache.get(uri);
    }

    /** Remembers value as the content of uri, unless the options turn caching off. */
    public void put(Uri uri, Object value) {
        if (options.cacheReads && value != null) {
            cache.put(uri, value);
        }
    }

    /** Runs listener each time uri is reported changed. */
    public void addListener(Uri uri, Runnable listener) {
        listeners.computeIfAbsent(uri, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** The file at uri changed: forget its value and tell its listeners. */
    public void handleUri(Uri uri) {
        cache.remove(uri);
        CopyOnWriteArrayList<Runnable> uriListeners = listeners.get(uri);
        if (uriListeners != null) {
            for (Runnable listener : uriListeners) {
                executor.execute(listener);
            }
        }
    }
}
