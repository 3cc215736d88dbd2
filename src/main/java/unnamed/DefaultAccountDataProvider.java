package unnamed;

import android.content.Context;

public final class DefaultAccountDataProvider implements irt {
    private final DelegateProvider contextProvider;
    private final DelegateProvider storeProvider;

    @Override // unnamed.irt
    public final ConfigKey a() {
        Context context = ((ContextProvider2) this.contextProvider).a();
        StoreFactory storeFactory = ((StoreFactoryProvider) this.storeProvider).a();
        RequestBuilder builder = ConfigKey.newBuilder();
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
