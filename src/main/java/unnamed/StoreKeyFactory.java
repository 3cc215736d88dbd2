package unnamed;

/** Provides the key of a store's data source, which is fixed when the factory is made. */
public final class StoreKeyFactory implements Provider<DataSourceKey> {
    private final DataSourceKey key;

    public StoreKeyFactory(DataSourceKey key) {
        this.key = key;
    }

    @Override
    public final DataSourceKey provide() {
        return key;
    }
}
