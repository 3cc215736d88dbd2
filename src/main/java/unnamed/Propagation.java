/*
 * Carries the current trace across callbacks, tasks and intents. Each wrap method captures
 * PermissionChecker.currentOrRoot() when it is called, not when the work runs, and returns a
 * wrapper that installs that trace around the original work. For intents, attachTrace stores the
 * current trace in pendingTraces under a fresh id written into the intent, and takeTrace on the
 * receiving side removes and returns it, so each stored trace can be taken once.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.base.Preconditions;

import com.google.common.base.Function;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.AsyncCallable;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.MessageQueue;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

public final class Propagation {

    /**
     * Ids start at a random non-negative int shifted left by 30, e.g. 3 gives 3221225472, then
     * rise by one per attached intent; casting to long before abs keeps even Integer.MIN_VALUE
     * positive.
     */
    private static long nextIntentId = Math.abs((long) new Random().nextInt()) << 30;
    /**
     * Maps boxed Long intent ids to traces; both methods here lock the map itself, since HashMap
     * has no locking of its own.
     */
    public static final Map pendingTraces = new HashMap<>();

    public static Trace takeTrace(Intent intent, RestrictedApiPermission permission) {
        Preconditions.checkNotNull(permission);
        try {
            // Returns null when the extra is absent, when reading extras throws
            // BadParcelableException, or when the id was already taken or never stored.
            if (intent.hasExtra("tracing_intent_id")) {
                long intentId = intent.getLongExtra("tracing_intent_id", -1L);
                synchronized (pendingTraces) {
                    return (Trace) pendingTraces.remove(intentId);
                }
            }
        } catch (BadParcelableException ignore) {
        }
        return null;
    }

    // takeTrace的补：把当前trace以一个新id存进pendingTraces，并把该id放进intent
    public static IntentTraceToken attachTrace(Intent intent, RestrictedApiPermission permission) {
        Preconditions.checkNotNull(permission);
        Trace currentTrace = PermissionChecker.currentOrRoot();

        long intentId;
        synchronized (pendingTraces) {
            // Taking and bumping the counter under the same lock as the put keeps ids unique
            // across threads.
            intentId = nextIntentId++;
            pendingTraces.put(intentId, (Trace) currentTrace);
        }
        intent.putExtra("tracing_intent_id", intentId);
        return new IntentTraceToken(intentId);
    }

    public static MessageQueue.IdleHandler wrapIdleHandler(MessageQueue.IdleHandler idleHandler) {
        Trace currentTrace = PermissionChecker.currentOrRoot();
        return new PropagatingIdleHandler(currentTrace, idleHandler);
    }

    public static Function wrapMapper(Function function) {
        Trace currentTrace = PermissionChecker.currentOrRoot();
        return new PropagatingMapper(currentTrace, function);
    }

    public static AsyncCallable wrapCallable(AsyncCallable asyncCallable) {
        Preconditions.checkNotNull(asyncCallable);
        Trace currentTrace = PermissionChecker.currentOrRoot();
        return new TracingTask(currentTrace, asyncCallable, 0);
    }

    public static AsyncFunction wrapAsyncFunction(AsyncFunction function) {
        Trace currentTrace = PermissionChecker.currentOrRoot();
        return new TracingAsyncFunction(currentTrace, function, 1);
    }

    public static TokenFunction wrapAsyncFunctionWithInput(TokenFunction function) {
        Trace current = PermissionChecker.currentOrRoot();
        return new PropagatingAsyncFunction(current, function, 0);
    }

    public static TokenMapper wrapBiFunction(TokenMapper function) {
        Trace current = PermissionChecker.currentOrRoot();
        return new PropagatingFunction(current, function);
    }

    public static FutureWrapper wrapFuture(FutureWrapper completable) {
        Trace current = PermissionChecker.currentOrRoot();
        return new ObjectPair(current, completable);
    }

    public static FutureCallback wrapCallback(FutureCallback callback) {
        Trace current = PermissionChecker.currentOrRoot();
        return new PropagatingCallback(current, callback);
    }

    /**
     * Package-level entry that TraceContextRef uses to wrap with a stored trace instead of the
     * current one.
     */
    static Runnable propagateRunnable(Trace context, Runnable task) {
        return new PropagatingRunnable(context, task);
    }

    public static Runnable wrapRunnable(Runnable task) {
        return propagateRunnable(PermissionChecker.currentOrRoot(), task);
    }

    public static Callable wrapCallableWithTrace(Callable callable) {
        Trace current = PermissionChecker.currentOrRoot();
        return new PropagatingCallable(current, callable, 1);
    }
}
