package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * A store of one value (a proto) kept by a DataStoreVariant backend. Reads (getData, get, fetch)
 * give a future of the current value; updates (updateData and its other names) apply a function to
 * the current value and write the result, one update after another. Initializers added before the
 * first read run once, with a WrapperHelper of this store, before any value is handed out.
 *
 * <p>The (Looper, listener, type) constructor builds the other use of this class: a listener that a
 * service registration delivers to on the looper's thread, identified by key.
 */
public class ListenerHolder {

    /** Lets one initialization run at a time; enter and leave may happen on different threads. */
    public static final class Guard {
        private final Semaphore permit = new Semaphore(1);

        public void enter() {
            permit.acquireUninterruptibly();
        }

        public void leave() {
            permit.release();
        }
    }

    /** Identifies a registered listener by its object and its type name. */
    public static final class ListenerKey {
        public final Object listener;
        public final String type;

        ListenerKey(Object listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            ListenerKey key = (ListenerKey) other;
            return listener == key.listener && type.equals(key.type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + type.hashCode();
        }
    }

    public final Guard guard = new Guard();
    /** Reads the backend's current value. */
    public final Supplier<ListenableFuture> source;
    private final DataStoreVariant variant;
    private final ListenableFuture ready;
    private final boolean rereadEachTime;
    private final List<AsyncFunction> initializers = new ArrayList<>();
    private final Object lock = new Object();
    private ListenableFuture initialized;
    private ListenableFuture cached;
    private ListenableFuture lastUpdate = Futures.immediateFuture(null);

    public final Object listener;
    public final ListenerKey key;
    public final Executor listenerExecutor;

    /**
     * A store over variant. ready must complete before the backend is first read; when
     * rereadEachTime is false the value read is kept and later reads reuse it.
     */
    public ListenerHolder(DataStoreVariant variant, ListenableFuture ready, boolean rereadEachTime) {
        this.variant = variant;
        this.ready = ready;
        this.rereadEachTime = rereadEachTime;
        this.source = () -> Futures.transformAsync(this.ready, unused -> this.variant.read(),
                DirectExecutor.INSTANCE);
        this.listener = null;
        this.key = null;
        this.listenerExecutor = null;
    }

    /** A listener delivered to on looper's thread. */
    public ListenerHolder(Looper looper, Object listener, String listenerType) {
        Handler handler = new Handler(looper);
        this.listenerExecutor = handler::post;
        this.listener = Validation.checkNotNull(listener, "Listener must not be null");
        this.key = new ListenerKey(listener, Validation.checkNotNull(listenerType, "Listener type must not be null"));
        this.variant = null;
        this.ready = null;
        this.rereadEachTime = false;
        this.source = null;
    }

    /** The backend the value is kept in (its initializers read and write it directly). */
    public DataStoreVariant variant() {
        return variant;
    }

    /** Adds a step run once, before the first read, with a WrapperHelper of this store. */
    public void addInitializer(AsyncFunction initializer) {
        synchronized (lock) {
            if (initialized != null) {
                throw new IllegalStateException("Initializers must be added before the first read");
            }
            initializers.add(initializer);
        }
    }

    /** Same as addInitializer(initializer). */
    public void register(AsyncFunction initializer) {
        addInitializer(initializer);
    }

    private ListenableFuture initialize() {
        synchronized (lock) {
            if (initialized == null) {
                ListenableFuture step = Futures.immediateFuture(null);
                for (AsyncFunction initializer : initializers) {
                    step = Futures.transformAsync(step,
                            unused -> initializer.apply(new WrapperHelper(this)), DirectExecutor.INSTANCE);
                }
                initialized = step;
            }
            return initialized;
        }
    }

    /** A future of the current value. */
    public ListenableFuture getData() {
        synchronized (lock) {
            if (!rereadEachTime && cached != null && !failed(cached)) {
                return Futures.nonCancellationPropagating(cached);
            }
            ListenableFuture read = Futures.transformAsync(initialize(), unused -> source.get(),
                    DirectExecutor.INSTANCE);
            if (!rereadEachTime) {
                cached = read;
            }
            return Futures.nonCancellationPropagating(read);
        }
    }

    private static boolean failed(ListenableFuture future) {
        if (!future.isDone()) {
            return false;
        }
        try {
            Futures.getDone(future);
            return false;
        } catch (ExecutionException | CancellationException e) {
            return true;
        }
    }

    /** Same as getData(). */
    public ListenableFuture get() {
        return getData();
    }

    /** Same as getData(). */
    public ListenableFuture fetch() {
        return getData();
    }

    /**
     * Applies transform (a Function or an AsyncFunction) to the current value on executor, writes
     * the result and completes with it. Updates run one at a time, in call order.
     */
    public ListenableFuture updateData(Object transform, Executor executor) {
        SettableFuture result = SettableFuture.create();
        synchronized (lock) {
            ListenableFuture previous = lastUpdate;
            ListenableFuture update = Futures.transformAsync(
                    Futures.catching(previous, Throwable.class, error -> null, DirectExecutor.INSTANCE),
                    unused -> {
                        ListenableFuture current = getData();
                        ListenableFuture next = transform instanceof AsyncFunction
                                ? Futures.transformAsync(current, (AsyncFunction) transform, executor)
                                : Futures.transform(current, (Function) transform, executor);
                        return Futures.transformAsync(next, this::write, DirectExecutor.INSTANCE);
                    },
                    DirectExecutor.INSTANCE);
            lastUpdate = update;
            result.setFuture(update);
        }
        return result;
    }

    private ListenableFuture write(Object value) {
        return Futures.transform(variant.write(value), unused -> {
            synchronized (lock) {
                cached = Futures.immediateFuture(value);
            }
            return value;
        }, DirectExecutor.INSTANCE);
    }

    /**
     * Stores as updateData(transform, executor) does; its callers (the save-to-Drive and mobile
     * data settings) are told only that the update is stored (null).
     */
    public ListenableFuture register(Object transform, Executor executor) {
        return Futures.transform(updateData(transform, executor), stored -> null, DirectExecutor.INSTANCE);
    }

    /** Same as updateData(transform, executor). */
    public ListenableFuture submit(Object transform, Executor executor) {
        return updateData(transform, executor);
    }

    /** Same as updateData(transform, executor). */
    public ListenableFuture run(Object transform, Executor executor) {
        return updateData(transform, executor);
    }

    /** Same as updateData(transform, executor). */
    public ListenableFuture submitTask(Object transform, Executor executor) {
        return updateData(transform, executor);
    }

    /** Same as updateData(transform, executor). */
    public ListenableFuture update(Object transform, Executor executor) {
        return updateData(transform, executor);
    }
}
