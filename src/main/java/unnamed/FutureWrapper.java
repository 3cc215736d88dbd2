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

    /** A FutureWrapper over one fresh load of source (its current value). */
    static FutureWrapper wrap(DataSource source) {
        return wrap(source.load());
    }
}
