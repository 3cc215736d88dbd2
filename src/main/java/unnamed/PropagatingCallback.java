package unnamed;

final class PropagatingCallback implements FutureCallback3 {
    final Trace context;
    final FutureCallback3 delegate;

    public PropagatingCallback(Trace context, FutureCallback3 delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Throwable throwable) {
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
