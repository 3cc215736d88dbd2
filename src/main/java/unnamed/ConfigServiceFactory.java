package unnamed;

public final class ConfigServiceFactory implements irt {
    private final jiu configHolderProvider;
    private final jiu outerProvider;
    private final jiu executorSelector;

    public ConfigServiceFactory(jiu delegateProvider, jiu delegateProvider2, jiu delegateProvider3) {
        this.configHolderProvider = delegateProvider;
        this.outerProvider = delegateProvider2;
        this.executorSelector = delegateProvider3;
    }

    @Override
    public final ConfigService a() {
        // The executor is chosen anew on each call through ExecutorSelector; the two trailing
        // arguments are always null.
        return new ConfigService(((ConfigHolderProvider) this.configHolderProvider).a(), (hlc) ((iru) this.outerProvider).a, ((ExecutorSelector) this.executorSelector).a(), null, null);
    }
}
