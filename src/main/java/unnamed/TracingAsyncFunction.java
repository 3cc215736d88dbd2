/*
 * Runs the wrapped AsyncFunction with the stored trace made current through
 * PermissionChecker.setCurrent, then puts back whatever setCurrent returned, whether the function
 * returns or throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Runs an AsyncFunction with the trace that was current when it was wrapped (kind 1). */
public final class TracingAsyncFunction implements AsyncFunction {
    private final Trace trace;
    private final AsyncFunction delegate;
    private final int kind;

    public TracingAsyncFunction(Trace trace, AsyncFunction delegate, int kind) {
        this.trace = trace;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        // Whatever this call returns is restored in the finally block, so the stored trace stays
        // current only for the delegate's call.
        Trace previous = PermissionChecker.setCurrent(trace);
        try {
            return delegate.apply(input);
        } finally {
            PermissionChecker.setCurrent(previous);
        }
    }
}
