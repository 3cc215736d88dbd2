/*
 * Guava FutureCallback that runs its delegate's onSuccess or onFailure with a captured trace set
 * as current, then puts the previous current trace back.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

final class PropagatingCallback implements FutureCallback {
    final Trace context;
    final FutureCallback delegate;

    public PropagatingCallback(Trace context, FutureCallback delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Restoring in finally keeps the caller's own trace even when the delegate throws.
        Trace prev = PermissionChecker.setCurrent(context);
        try {
            delegate.onFailure(throwable);
        } finally {
            PermissionChecker.setCurrent(prev);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Trace prev = PermissionChecker.setCurrent(context);
        try {
            delegate.onSuccess(result);
        } finally {
            PermissionChecker.setCurrent(prev);
        }
    }
}
