/*
 * Builds the config key for the stored default-account data. The key is named DefaultAccountData
 * and defaults to the empty message. Its store is named default_account and has
 * DefaultAccountMigration attached.
 */
package unnamed;

import android.content.Context;

public final class DefaultAccountDataProvider implements Factory {
    private final DelegateProvider contextProvider;
    private final DelegateProvider storeProvider;

    @Override // unnamed.irt
    public final ConfigKey get() {
        // Both providers are cast to concrete provider classes, so wiring any other provider type
        // fails with ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).get();
        StoreFactory storeFactory = ((StoreFactoryProvider) this.storeProvider).a();
        ConfigKey.Builder builder = ConfigKey.newBuilder();
        builder.name = "DefaultAccountData";
        builder.setDefaultInstance(DefaultAccountData.DEFAULT_INSTANCE);
        builder.setStore(storeFactory.createStore("default_account", new DefaultAccountMigration(context)));
        return builder.build();
    }

    public DefaultAccountDataProvider(DelegateProvider contextProvider2, DelegateProvider storeProvider2) {
        this.contextProvider = contextProvider2;
        this.storeProvider = storeProvider2;
    }
}
