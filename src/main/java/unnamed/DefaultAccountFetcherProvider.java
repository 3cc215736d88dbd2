/*
 * Factory that builds a new DefaultAccountFetcher from its four injected providers on every get
 * call, passing null for the trailing byte-array parameters.
 */
package unnamed;

import android.content.Context;

public final class DefaultAccountFetcherProvider implements Factory {
    private final DelegateProvider contextProvider;
    private final DelegateProvider accountSourceProvider;
    private final DelegateProvider storeProvider;
    private final DelegateProvider cacheProvider;

    public DefaultAccountFetcherProvider(DelegateProvider contextProvider2, DelegateProvider accountSourceProvider2, DelegateProvider storeProvider2, DelegateProvider cacheProvider2) {
        this.contextProvider = contextProvider2;
        this.accountSourceProvider = accountSourceProvider2;
        this.storeProvider = storeProvider2;
        this.cacheProvider = cacheProvider2;
    }

    /**
     * Static entry used by get; it also lets a fetcher be built from values already at hand.
     */
    public static DefaultAccountFetcher createDefaultAccountFetcher(Context context, ListenerHolder source, ConfigHolder store, OptionalValue cache) {
        return new DefaultAccountFetcher(context, source, store, cache, null, null, null);
    }

    @Override // unnamed.irt
    public final DefaultAccountFetcher get() {
        // The context provider is cast to ContextProvider. The cache is read from a MapProvider's
        // value field instead of through get, so that field must already hold an OptionalValue or
        // the cast fails.
        return createDefaultAccountFetcher((Context) ((ContextProvider) this.contextProvider).get(), (ListenerHolder) this.accountSourceProvider.get(), (ConfigHolder) this.storeProvider.get(), (OptionalValue) ((MapProvider) this.cacheProvider).value);
    }
}
