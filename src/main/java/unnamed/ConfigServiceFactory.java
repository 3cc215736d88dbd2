/*
 * Dependency factory that assembles a ConfigService from a freshly built ConfigHolder, an optional
 * value held by a MapProvider, and the executor that ExecutorSelector picks.
 */
package unnamed;

public final class ConfigServiceFactory implements Factory {
    private final DelegateProvider configHolderProvider;
    private final DelegateProvider outerProvider;
    private final DelegateProvider executorSelector;

    public ConfigServiceFactory(DelegateProvider delegateProvider, DelegateProvider delegateProvider2, DelegateProvider delegateProvider3) {
        this.configHolderProvider = delegateProvider;
        this.outerProvider = delegateProvider2;
        this.executorSelector = delegateProvider3;
    }

    @Override
    public final ConfigService get() {
        // Each provider field is cast to a concrete class, so wiring in any other provider type
        // fails with ClassCastException; the last two arguments are always null.
        return new ConfigService(((ConfigHolderFactory) this.configHolderProvider).get(), (OptionalValue) ((MapProvider) this.outerProvider).instance, ((ExecutorSelector) this.executorSelector).get(), null, null);
    }
}
