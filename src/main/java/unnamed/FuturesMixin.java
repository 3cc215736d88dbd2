package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Delivers the outcome of futures to UI callbacks on the main thread, and only while the owning
 * screen is alive: a result that arrives after the lifecycle is destroyed is dropped.
 *
 * <p>Callbacks are registered once (registerCallback and its older names register, attach and the
 * one-argument addCallback). listen starts watching a source: a ListenableFuture, a FutureHolder,
 * or a java.util.function.Supplier of a ListenableFuture. A param given with the source is handed
 * back to the callback with the result; a Supplier param is read first.
 *
 * <p>A callback is a FutureCallback (onPending when listening starts, then onSuccess or
 * onFailure with the param), a FutureCallback2 (onSuccess, onFailure, or onCancelled when the
 * future was cancelled) or a Guava FutureCallback.
 */
public class FuturesMixin {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Object> callbacks = new LinkedHashSet<>();
    private final Lifecycle lifecycle;

    /** lifecycle may be null, and then every result is delivered. */
    public FuturesMixin(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public FuturesMixin registerCallback(Object callback) {
        if (callback == null) {
            throw new NullPointerException("callback");
        }
        callbacks.add(callback);
        return this;
    }

    public FuturesMixin register(Object callback) {
        return registerCallback(callback);
    }

    public FuturesMixin attach(Object callback) {
        return registerCallback(callback);
    }

    public FuturesMixin addCallback(Object callback) {
        return registerCallback(callback);
    }

    /** Whether callback was registered on this mixin. */
    public final boolean isRegistered(Object callback) {
        return callbacks.contains(callback);
    }

    public void listen(Object source, Object callback) {
        listen(source, null, callback);
    }

    public void listen(Object source, Object param, Object callback) {
        ListenableFuture<?> future = futureOf(source);
        if (param == null && source instanceof FutureHolder) {
            param = ((FutureHolder) source).param;
        }
        Object value = param instanceof java.util.function.Supplier
                ? ((java.util.function.Supplier<?>) param).get() : param;
        if (callback instanceof FutureCallback) {
            ((FutureCallback) callback).onPending(value);
        }
        future.addListener(() -> {
            if (lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                deliver(future, value, callback);
            }
        }, mainHandler::post);
    }

    public void addCallback(Object source, Object callback) {
        listen(source, null, callback);
    }

    public void attachCallback(Object source, Object callback) {
        listen(source, null, callback);
    }

    public void run(Object source, Object callback) {
        listen(source, null, callback);
    }

    public void execute(Object source, Object callback) {
        listen(source, null, callback);
    }

    public void attach(Object source, Object param, Object callback) {
        listen(source, param, callback);
    }

    public void addCallbackWithInput(Object source, Object param, Object callback) {
        listen(source, param, callback);
    }

    public void watch(Object source, Object param, Object callback) {
        listen(source, param, callback);
    }

    private static ListenableFuture<?> futureOf(Object source) {
        if (source instanceof ListenableFuture) {
            return (ListenableFuture<?>) source;
        }
        if (source instanceof FutureHolder) {
            return futureOf(((FutureHolder) source).future);
        }
        if (source instanceof java.util.function.Supplier) {
            return futureOf(((java.util.function.Supplier<?>) source).get());
        }
        throw new IllegalArgumentException("Not a future source: " + source);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(ListenableFuture<?> future, Object param, Object callback) {
        Object result = null;
        Throwable failure = null;
        boolean cancelled = false;
        try {
            result = Futures.getDone(future);
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (CancellationException e) {
            cancelled = true;
            failure = e;
        } catch (RuntimeException | Error e) {
            failure = e;
        }
        if (callback instanceof FutureCallback) {
            FutureCallback target = (FutureCallback) callback;
            if (failure == null) {
                target.onSuccess(param, result);
            } else {
                target.onFailure(param, failure);
            }
        } else if (callback instanceof FutureCallback2) {
            FutureCallback2 target = (FutureCallback2) callback;
            if (cancelled) {
                target.onCancelled();
            } else if (failure == null) {
                target.onSuccess(result);
            } else {
                target.onFailure(failure);
            }
        } else if (callback instanceof com.google.common.util.concurrent.FutureCallback) {
            com.google.common.util.concurrent.FutureCallback target =
                    (com.google.common.util.concurrent.FutureCallback) callback;
            if (failure == null) {
                target.onSuccess(result);
            } else {
                target.onFailure(failure);
            }
        } else if (callback instanceof SubscriptionListener) {
            SubscriptionListener target = (SubscriptionListener) callback;
            if (failure == null) {
                target.onSuccess(result);
            } else {
                target.onFailure(failure);
            }
        } else {
            throw new IllegalArgumentException("Not a future callback: " + callback);
        }
    }
}
