package unnamed;

/**
 * Provides the extension registry the account-data parsers use, taken from the registry provider
 * on each get.
 */
public final class AccountDataFactoryHolder implements Factory {
    private final DelegateProvider registryProvider;

    public AccountDataFactoryHolder(DelegateProvider registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public final ExtensionRegistry get() {
        ExtensionRegistry registry = (ExtensionRegistry) this.registryProvider.get();
        Checks.checkNotNull(registry);
        return registry;
    }
}
