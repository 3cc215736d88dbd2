package unnamed;

/**
 * A provider handed out before its target exists, to break a cycle of bindings: bind() sets the
 * target once, and get() then asks it. Asking before bind() fails.
 */
public final class DeferredProvider<T> implements InstanceProvider<T> {
    private javax.inject.Provider<T> delegate;

    public DeferredProvider() {
    }

    @Override
    public T get() {
        javax.inject.Provider<T> target = delegate;
        if (target == null) {
            throw new IllegalStateException("DeferredProvider used before it was bound");
        }
        return target.get();
    }

    /** Binds deferred (a DeferredProvider) to target; a provider is bound only once. */
    public static void bind(javax.inject.Provider deferred, javax.inject.Provider target) {
        if (target == null) {
            throw new NullPointerException("target");
        }
        DeferredProvider provider = (DeferredProvider) deferred;
        if (provider.delegate != null) {
            throw new IllegalStateException("DeferredProvider is already bound");
        }
        provider.delegate = target;
    }
}
