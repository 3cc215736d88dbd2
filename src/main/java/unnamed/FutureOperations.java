/*
 * Static front end over Guava's Futures. Each method passes the caller's function, task or
 * callback through a Propagation wrapper, then hands it to the matching Futures method with the
 * same input and executor. Synchronous mappers share wrapMapper, async functions share
 * wrapAsyncFunction, and each submit variant uses its own wrapper. The whenAll methods return
 * Guava's combiner inside a Tracer built with a null second argument. addSuppressed attaches one
 * throwable to another by reflection; the tracing wrappers use it when ending a trace section
 * fails.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.base.Function;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureOperations {
    public static ListenableFuture catching(ListenableFuture input, Class exceptionType,
            Function fallback, Executor executor) {
        // Guava calls the fallback only when input fails with an exception of exceptionType; other
        // failures pass through unchanged.
        return Futures.catching(input, exceptionType, Propagation.wrapMapper(fallback),
                executor);
    }

    public static ListenableFuture catchingAsync(ListenableFuture input, Class exceptionType,
            AsyncFunction fallback, Executor executor) {
        return Futures.catchingAsync(input, exceptionType,
                Propagation.wrapAsyncFunction(fallback), executor);
    }

    public static ListenableFuture transform(ListenableFuture input, Function function,
            Executor executor) {
        return Futures.transform(input, Propagation.wrapMapper(function), executor);
    }

    public static ListenableFuture transformAsync(ListenableFuture input,
            AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, Propagation.wrapAsyncFunction(function), executor);
    }

    public static ListenableFuture submit(Runnable task, Executor executor) {
        return Futures.submit(Propagation.wrapRunnable(task), executor);
    }

    public static ListenableFuture submitCallable(Callable task, Executor executor) {
        // Uses wrapCallableWithTrace, not the wrapCallable that submitAsync uses below.
        return Futures.submit(Propagation.wrapCallableWithTrace(task), executor);
    }

    public static ListenableFuture submitAsync(AsyncCallable task, Executor executor) {
        return Futures.submitAsync(Propagation.wrapCallable(task), executor);
    }

    public static void addCallback(ListenableFuture future, FutureCallback callback,
            Executor executor) {
        Futures.addCallback(future, Propagation.wrapCallback(callback), executor);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            // Looks up and calls the method by reflection. Any exception from this, including a
            // missing method, is swallowed, and the suppressed throwable is then dropped.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(target, suppressed);
        } catch (Exception ignored) {
        }
    }

    public static Tracer whenAllComplete(Iterable futures) {
        return new Tracer(
                Futures.whenAllComplete(futures), null);
    }

    @SafeVarargs
    public static Tracer whenAllComplete(ListenableFuture... futures) {
        return new Tracer(
                Futures.whenAllComplete(futures), null);
    }

    public static Tracer whenAllSucceed(Iterable futures) {
        // Unlike whenAllComplete, Guava's whenAllSucceed combiner fails if any input future fails.
        return new Tracer(
                Futures.whenAllSucceed(futures), null);
    }

    @SafeVarargs
    public static Tracer whenAllSucceed(ListenableFuture... futures) {
        return new Tracer(
                Futures.whenAllSucceed(futures), null);
    }
}
