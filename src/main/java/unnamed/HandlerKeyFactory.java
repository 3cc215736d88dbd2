package unnamed;

/** Provides the key of the handlers' data source, which is fixed when the factory is made. */
public final class HandlerKeyFactory implements Provider<ConfigKey> {
    private final ConfigKey key;

    public HandlerKeyFactory(ConfigKey key) {
        this.key = key;
    }

    @Override
    public final ConfigKey provide() {
        return key;
    }
}
