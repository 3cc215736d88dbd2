package unnamed;

/**
 * Makes the app's proto data stores: createStore gives the data store (a ListenerHolder) of the
 * ConfigKey's proto, kept in a ".pb" file of the app's storage. It provides itself.
 */
public final class AppDataStores implements DataStoreProvider<AppDataStores>, DataStoreProvider.Stores {
    private final DelegateProvider client;

    /** client provides the AccountContentClient the stores are made by. */
    public AppDataStores(DelegateProvider client) {
        this.client = client;
    }

    @Override
    public AppDataStores get() {
        return this;
    }

    @Override
    public AppDataStores create() {
        return this;
    }

    @Override
    public ListenerHolder createStore(ConfigKey key, FlagManager storage) {
        return ((AccountContentClient) client.get()).syncAccountData(key, storage);
    }
}
