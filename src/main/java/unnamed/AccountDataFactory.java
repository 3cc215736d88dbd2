/*
 * Pairs a new AccountStorage from the storage factory with the data provider itself, not a value
 * fetched from it, inside a ConfigHolder.
 */
package unnamed;

public final class AccountDataFactory implements InstanceProvider<ConfigHolder>, DataStoreProvider<ConfigHolder> {
    private final DelegateProvider storageFactoryProvider;
    private final DelegateProvider dataProvider;

    @Override
    public final ConfigHolder get() {
        // Each get call builds its own AccountStorage, so two holders never share one.
        AccountStorage accountStorage = ((AccountStorageFactory) this.storageFactoryProvider).newAccountStorage();
        DelegateProvider provider = this.dataProvider;
        return new ConfigHolder(accountStorage, provider);
    }

    public AccountDataFactory(DelegateProvider storageFactoryProvider, DelegateProvider dataProvider) {
        this.storageFactoryProvider = storageFactoryProvider;
        this.dataProvider = dataProvider;
    }
}
