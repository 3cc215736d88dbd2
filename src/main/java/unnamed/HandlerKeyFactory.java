package unnamed;

/** Provides the key of the handlers' data source, which is fixed when the factory is made. */
public final class HandlerKeyFactory implements Provider<DataSourceKey> {
    private final DataSourceKey key;

    public HandlerKeyFactory(DataSourceKey key) {
        this.key = key;
    }

    @Override
    public final DataSourceKey provide() {
        return key;
    }
}
