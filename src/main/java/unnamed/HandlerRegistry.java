package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * The handlers (ResultHandlers) a request is offered to, given by a set provider. dispatch runs
 * every handler on the request and completes when all of them have (failing if one failed).
 */
public final class HandlerRegistry {
    /** A SetProvider of the handlers. */
    public final DelegateProvider handlers;

    public HandlerRegistry(DelegateProvider handlers) {
        this.handlers = handlers;
    }

    public final ListenableFuture dispatch(HandlerRequest request) {
        return Futures.submitAsync(new ContinuationTask(this, new ArrayList(), request, 0), DirectExecutor.INSTANCE);
    }
}
