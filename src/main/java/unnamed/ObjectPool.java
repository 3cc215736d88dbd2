package unnamed;

import java.util.ArrayDeque;

/** Keeps released objects for reuse: acquire() gives one back, or null when the pool is empty. */
public final class ObjectPool<T> {
    private final ArrayDeque<T> free = new ArrayDeque<>();

    public final synchronized T acquire() {
        return free.pollFirst();
    }

    public final synchronized void release(T instance) {
        if (instance != null) {
            free.addFirst(instance);
        }
    }
}
