package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A value that is still being worked on, with the resources its steps open (a query's cursor, a
 * stream) closed when the work is over: an AsyncChain that is built step by step with then and ends
 * with future(). It is made over a chain, a future, or a plain value (e.g. the optional store a
 * component binds).
 */
public final class Store {
    private final AsyncChain chain;

    public Store(Object source) {
        if (source instanceof AsyncChain) {
            this.chain = (AsyncChain) source;
        } else if (source instanceof ListenableFuture) {
            this.chain = AsyncChain.wrap((ListenableFuture) source);
        } else {
            this.chain = AsyncChain.wrap(Futures.immediateFuture(source));
        }
    }

    /** The next step: mapper's value for this one's, on executor; it may register resources to close. */
    public Store then(TokenMapper mapper, Executor executor) {
        return new Store(chain.then(mapper, executor));
    }

    /** Ends the work: the value, with the registered resources closed once it is there. */
    public ListenableFuture future() {
        return chain.build();
    }
}
