package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Resumes a coroutine's continuation with the trace that was current when the continuation was
 * intercepted, so work resumed on another thread stays in its trace.
 */
final class WrappedContinuation implements Continuation<Object> {
    private final Continuation<Object> delegate;
    private final Trace trace;

    WrappedContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.trace = PermissionChecker.currentOrRoot();
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Trace previous = PermissionChecker.setCurrent(trace);
        try {
            delegate.resumeWith(result);
        } finally {
            PermissionChecker.setCurrent(previous);
        }
    }
}
