/*
 * Fluent wrapper over a ListenableFuture. Every Future method is forwarded to the wrapped future.
 * Each chaining method runs the matching FutureOperations call on that future and wraps the result
 * in a new chain. A chain is never modified: each step yields a fresh object, so earlier chains
 * keep pointing at earlier futures. from is the only public way to obtain one.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;

import com.google.common.base.Function;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ListenableFutureChain extends ForwardingListenableFuture.SimpleForwardingListenableFuture {
    private ListenableFutureChain(ListenableFuture delegate) {
        super(delegate);
    }

    public static ListenableFutureChain from(ListenableFuture delegate) {
        // An existing chain is returned as-is, so wrapping twice adds no extra forwarding layer.
        return delegate instanceof ListenableFutureChain ? (ListenableFutureChain) delegate
                : new ListenableFutureChain(delegate);
    }

    public final ListenableFutureChain catching(Class exceptionType, Function function,
            Executor executor) {
        // delegate() is the future this chain wraps, so steps apply in call order. For example,
        // from(f).transform(g, e).catching(...) handles failures of both f and g.
        return new ListenableFutureChain(
                FutureOperations.catching(delegate(), exceptionType, function, executor));
    }

    public final ListenableFutureChain catchingAsync(Class exceptionType,
            AsyncFunction function, Executor executor) {
        return new ListenableFutureChain(
                FutureOperations.catchingAsync(delegate(), exceptionType, function, executor));
    }

    public final ListenableFutureChain transform(Function function, Executor executor) {
        return new ListenableFutureChain(
                FutureOperations.transform(delegate(), function, executor));
    }

    public final ListenableFutureChain transformAsync(AsyncFunction function,
            Executor executor) {
        return new ListenableFutureChain(
                FutureOperations.transformAsync(delegate(), function, executor));
    }
}
