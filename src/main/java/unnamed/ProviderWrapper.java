package unnamed;

/**
 * Wraps a delegate provider so it can be used as a ConfigSource.
 */
public final class ProviderWrapper implements ConfigSource {
    public final DelegateProvider source;

    public ProviderWrapper(DelegateProvider delegateProvider) {
        this.source = delegateProvider;
    }
}
