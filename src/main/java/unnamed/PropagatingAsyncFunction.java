/*
 * A TokenFunction with two behaviours chosen by kind, where the constructor used decides what
 * context and delegate hold, so the kind passed must match it or apply fails with a
 * ClassCastException. Kind 0, built by Propagation.wrapAsyncFunctionWithInput, runs a wrapped
 * TokenFunction under a captured trace. Any other kind applies a Guava AsyncFunction to a
 * ResultFactory's value and transforms the outcome on the given executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PropagatingAsyncFunction implements TokenFunction {
    private final int kind;
    public final Object context;
    public final Object delegate;

    public PropagatingAsyncFunction(Trace context, TokenFunction delegate, int kind) {
        this.kind = kind;
        this.context = context;
        this.delegate = delegate;
    }

    public PropagatingAsyncFunction(AsyncFunction delegate, Executor executor, int kind) {
        this.kind = kind;
        this.context = delegate;
        this.delegate = executor;
    }

    @Override
    public final AsyncChain apply(SyncTokenStore input, Object output) throws Exception {
        switch (kind) {
            case 0:
                TokenFunction function = (TokenFunction) delegate;
                Trace prevPending;
                Trace context = (Trace) this.context;
                Map pendingTraces = Propagation.pendingTraces;
                // The captured trace is installed before the call and the previous one restored in
                // finally, so the caller's trace comes back even if the function throws.
                prevPending = PermissionChecker.setCurrent(context);
                try {
                    return function.apply(input, output);
                } finally {
                    PermissionChecker.setCurrent(prevPending);
                }
            default:
                AsyncFunction function2 = (AsyncFunction) this.context;
                Executor executor = (Executor) delegate;
                ResultFactory result = (ResultFactory) output;
                // An EMPTY result passes straight through as an immediate future without calling
                // the function; otherwise the function's future is transformed by an
                // AccountLoadTransform that keeps the original result.
                return AsyncChain.wrap(result == ResultFactory.EMPTY
                        ? Futures.immediateFuture(ResultFactory.EMPTY)
                        : Futures.transform(
                                function2.apply(result.getValue()),
                                new AccountLoadTransform(result, 19), executor));
        }
    }
}
