package unnamed;

/** Provides the key of a store's data source, which is fixed when the factory is made. */
public final class StoreKeyFactory implements Provider<ConfigKey> {
    private final ConfigKey key;

    public StoreKeyFactory(ConfigKey key) {
        this.key = key;
    }

    @Override
    public final ConfigKey provide() {
        return key;
    }
}
