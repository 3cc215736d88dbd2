/*
 * Runnable that runs its delegate under a fixed trace and restores the previous current trace in
 * finally; Propagation.wrapRunnable and TraceContextRef.wrapRunnable both create it.
 */
package unnamed;

final class PropagatingRunnable implements Runnable {
    final Trace context;
    final Runnable delegate;

    public PropagatingRunnable(Trace context, Runnable delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Trace prev = PermissionChecker.setCurrent(context);
        try {
            delegate.run();
        } finally {
            PermissionChecker.setCurrent(prev);
        }
    }

    @Override
    public final String toString() {
        String delegateString = String.valueOf(delegate);
        // Adding 14 sizes the builder for the fixed "propagating=[" prefix and "]" suffix around
        // the delegate text.
        int length = delegateString.length() + 14;
        return new StringBuilder(length).append("propagating=[").append(delegateString).append("]").toString();
    }
}
