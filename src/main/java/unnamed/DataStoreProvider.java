package unnamed;

/**
 * Provides the maker of proto data stores (Stores): the account's (AccountDataFactory, whose
 * stores are kept in the account's storage) or the app's (AppDataStores).
 */
public interface DataStoreProvider<T extends DataStoreProvider.Stores> extends DelegateProvider<T> {
    @Override
    T get();

    @Override
    default T provide() {
        return get();
    }

    /** Makes proto data stores: createStore gives the data store of the ConfigKey's proto. */
    interface Stores {
        ListenerHolder createStore(ConfigKey key, FlagManager storage);
    }
}
