package unnamed;

/**
 * What every flag store of a flag manager shares: the source of the app version the stores are
 * tagged with, the two optional store settings, and the providers of the stores' executor and
 * helper.
 */
public final class FlagComponents {
    /** A Clock whose getVersion() is the version a store is built with. */
    public final Object versionSource;
    /** MapProviders of OptionalValues. */
    public final DelegateProvider primaryOption;
    public final DelegateProvider secondaryOption;
    public final DelegateProvider executorProvider;
    public final DelegateProvider helperProvider;

    public FlagComponents(Object versionSource, DelegateProvider primaryOption, DelegateProvider secondaryOption,
            DelegateProvider executorProvider, DelegateProvider helperProvider) {
        this.versionSource = versionSource;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.executorProvider = executorProvider;
        this.helperProvider = helperProvider;
    }
}
