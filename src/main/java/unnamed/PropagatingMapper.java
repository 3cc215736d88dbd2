package unnamed;

final class PropagatingMapper implements hkt {
    final Trace context;
    final hkt delegate;

    public PropagatingMapper(Trace context, hkt delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final Object a(Object obj) {
        Trace prev = PermissionChecker.setCurrent(this.context);
        try {
            return this.delegate.a(obj);
        } finally {
            PermissionChecker.setCurrent(prev);
        }
    }

    @Override
    public final String toString() {
        String delegateString = String.valueOf(this.delegate);
        int length = String.valueOf(delegateString).length();
        return new StringBuilder(length + 14).append("propagating=[").append(delegateString).append("]").toString();
    }
}
