package unnamed;

public final class ConfigHolderFactory implements irt {
    private final jiu contextProvider;
    private final jiu outerProvider;
    private final jiu executorProvider;

    public ConfigHolderFactory(jiu delegateProvider, jiu delegateProvider2, jiu delegateProvider3) {
        this.contextProvider = delegateProvider;
        this.outerProvider = delegateProvider2;
        this.executorProvider = delegateProvider3;
    }

    /**
     * Static so a holder can be built without this factory; a() passes it the outer and executor
     * providers' values.
     */
    public static ConfigHolder create(ListenerHolder listenerHolder, icw executor) {
        return new ConfigHolder(listenerHolder, executor);
    }

    @Override
    public final ConfigHolder a() {
        ((irl) this.contextProvider).a();
        // A new ConfigHolder is built on every call; the listener and executor providers are asked
        // for fresh values each time.
        return create((ListenerHolder) this.outerProvider.a(), (icw) this.executorProvider.a());
    }
}
