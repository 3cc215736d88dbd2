/*
 * Adapts a DelegateProvider to ConfigSource; create() calls the wrapped provider's get() again on
 * every call, with nothing cached.
 */
package unnamed;

public final class ProviderWrapper implements ConfigSource, DelegateProvider {
    public final DelegateProvider source;

    /** The wrapped provider's value. */
    @Override
    public Object create() {
        return source.get();
    }

    public ProviderWrapper(DelegateProvider delegateProvider) {
        this.source = delegateProvider;
    }
}
