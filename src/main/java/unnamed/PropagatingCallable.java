package unnamed;

import java.util.concurrent.Callable;

/** Runs a Callable with the trace that was current when it was wrapped (kind 1). */
public final class PropagatingCallable implements Callable {
    private final Trace trace;
    private final Callable delegate;
    private final int kind;

    public PropagatingCallable(Trace trace, Callable delegate, int kind) {
        this.trace = trace;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        Trace previous = PermissionChecker.setCurrent(trace);
        try {
            return delegate.call();
        } finally {
            PermissionChecker.setCurrent(previous);
        }
    }
}
