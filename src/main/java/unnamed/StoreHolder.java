package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Tells the screens when stored data changed. A change is announced with the future of the write
 * and the key of the data it touched (e.g. "HOME_UI_DATA_SERVICE"): once the write succeeds, every
 * listener added for that key runs, and the screens load the data again. Listeners are kept
 * process-wide, as the data they stand for is.
 *
 * <p>When made with a store, update() changes that store's value.
 */
public final class StoreHolder {
    private static final Map<Object, Set<Runnable>> LISTENERS = new HashMap<>();

    public final OptionalValue config;
    public final Object store;

    public StoreHolder(OptionalValue config) {
        this.config = config;
        this.store = config == null ? null : config.orNull();
    }

    /** listener runs after each successful change of the data under key. */
    public static void addListener(Object key, Runnable listener) {
        synchronized (LISTENERS) {
            Set<Runnable> set = LISTENERS.get(key);
            if (set == null) {
                set = new LinkedHashSet<>();
                LISTENERS.put(key, set);
            }
            set.add(listener);
        }
    }

    public static void removeListener(Object key, Runnable listener) {
        synchronized (LISTENERS) {
            Set<Runnable> set = LISTENERS.get(key);
            if (set != null) {
                set.remove(listener);
                if (set.isEmpty()) {
                    LISTENERS.remove(key);
                }
            }
        }
    }

    /** Runs the listeners of key now. */
    public static void notifyKey(Object key) {
        List<Runnable> listeners;
        synchronized (LISTENERS) {
            Set<Runnable> set = LISTENERS.get(key);
            listeners = set == null ? new ArrayList<>() : new ArrayList<>(set);
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /** Once future succeeds, the data under key has changed. A failed write changes nothing. */
    public final void refresh(ListenableFuture future, Object key) {
        future.addListener(() -> {
            if (!future.isCancelled()) {
                try {
                    Futures.getDone(future);
                } catch (Exception | Error failed) {
                    return;
                }
                notifyKey(key);
            }
        }, MoreExecutors.directExecutor());
    }

    public final void record(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    public final void notifyChanged(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    public final void track(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    public final void invalidate(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    public final void refreshWhenDone(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    public final void trace(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    public final void dispatch(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    public final void commit(ListenableFuture future, Object key) {
        refresh(future, key);
    }

    /** Applies change to the held store's value on executor. */
    public final ListenableFuture update(Function change, Executor executor) {
        if (store instanceof ConfigHolder) {
            return ((ConfigHolder) store).commit(change);
        }
        return ((ListenerHolder) store).updateData(change, executor);
    }
}
