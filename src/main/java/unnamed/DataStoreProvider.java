package unnamed;

/**
 * Makes an account's proto data stores: createStore gives the data store (a ListenerHolder) of
 * the ConfigKey's proto, kept in a ".pb" file of the account's storage. It provides itself.
 */
public final class DataStoreProvider implements DelegateProvider<DataStoreProvider> {
    private final DelegateProvider client;

    /** client provides the AccountContentClient the stores are made by. */
    public DataStoreProvider(DelegateProvider client) {
        this.client = client;
    }

    @Override
    public DataStoreProvider create() {
        return this;
    }

    public ListenerHolder createStore(ConfigKey key, FlagManager storage) {
        return ((AccountContentClient) client.get()).syncAccountData(key, storage);
    }
}
