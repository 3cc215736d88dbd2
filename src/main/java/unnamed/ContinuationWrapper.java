package unnamed;

public final class ContinuationWrapper extends jjs implements jjy, jpc {
    private final jop delegate;

    @Override
    public final jjx a(jjx context) {
        // The delegate receives a WrappedContinuation around the given context, not the context
        // itself.
        return delegate.a(new WrappedContinuation(context));
    }

    public ContinuationWrapper(jop delegate) {
        super(jjy.a);
        this.delegate = delegate;
    }

    @Override
    public final void b(jjx context) {
        // Unlike a(), this passes the context to the delegate as is.
        delegate.b(context);
    }

    @Override
    public final <E extends jjz> E get(jka<E> key) {
        return (E) jhi.f(this, key);
    }

    @Override
    public final jkc minusKey(jka<?> key) {
        return jhi.g(this, key);
    }
}
