/*
 * Builds a ConfigHolder from a freshly made AccountStorage and the StorageSpec supplied by the
 * source provider, passing null for the three trailing constructor arguments.
 */
package unnamed;

public final class AccountConfigProvider implements InstanceProvider {
    private final DelegateProvider source;
    private final DelegateProvider factory;

    @Override
    public final ConfigHolder get() {
        AccountStorage accountStorage = ((AccountStorageFactory) this.factory).newAccountStorage();
        StorageSpec spec = ((SpecProvider) this.source).get();
        return new ConfigHolder(accountStorage, spec, null, null, null);
    }

    public AccountConfigProvider(DelegateProvider factory, DelegateProvider source) {
        this.factory = factory;
        this.source = source;
    }
}
