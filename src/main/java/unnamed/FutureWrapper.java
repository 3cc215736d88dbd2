package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Work whose result a data source hands out: a plain future (wrap), or a traced pair built by
 * Propagation.wrapFuture.
 */
public interface FutureWrapper {
    /** A FutureWrapper over future, with no param. */
    static FutureWrapper wrap(ListenableFuture future) {
        return new FutureHolder(future, null);
    }
}
