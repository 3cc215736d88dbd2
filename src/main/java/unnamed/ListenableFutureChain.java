package unnamed;

import java.util.concurrent.Executor;

public final class ListenableFutureChain extends icc {
    /**
     * Instances are created only by from() and by the operators below.
     */
    private ListenableFutureChain(ict delegate) {
        super(delegate);
    }

    /**
     * An existing chain is returned as is, so chains are never wrapped twice.
     */
    public static ListenableFutureChain from(ict delegate) {
        return delegate instanceof ListenableFutureChain ? (ListenableFutureChain) delegate
                : new ListenableFutureChain(delegate);
    }

    /**
     * Each operator builds a new chain around the result of the matching FutureOperations call on
     * field b; the receiver is left unchanged.
     */
    public final ListenableFutureChain catching(Class exceptionType, hkt function,
            Executor executor) {
        return new ListenableFutureChain(
                FutureOperations.catching(this.b, exceptionType, function, executor));
    }

    public final ListenableFutureChain catchingAsync(Class exceptionType,
            iaw function, Executor executor) {
        return new ListenableFutureChain(
                FutureOperations.catchingAsync(b, exceptionType, function, executor));
    }

    public final ListenableFutureChain transform(hkt function, Executor executor) {
        return new ListenableFutureChain(
                FutureOperations.transform(b, function, executor));
    }

    public final ListenableFutureChain transformAsync(iaw function,
            Executor executor) {
        return new ListenableFutureChain(
                FutureOperations.transformAsync(b, function, executor));
    }
}
