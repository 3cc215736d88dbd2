package unnamed;

import android.content.Context;

public final class DefaultAccountFetcher implements AccountSelector, AccountSelectionHook {
    public final ListenerHolder source;
    public final String packageName;
    public final ConfigHolder store;
    public final OptionalValue cache;

    @Override // unnamed.AccountSelector
    public final ict select(AccountRequest request) {
        try (TraceSection trace = TraceFactory.begin("Get Default Account")) {
            ict future = cache.e() ? ((DefaultAccountCache) cache.b()).getCachedAccount() : FutureUtils.h(source.fetch(), Propagation.wrap(new AccountLoadTransform(this, 11)), ibp.INSTANCE);
            trace.attach(future);
            return future;
        }
    }

    @Override // unnamed.AccountSelectionHook
    public final ict afterSelection() {
        return ide.h(null);
    }

    public DefaultAccountFetcher(Context context, ListenerHolder source2, ConfigHolder store2, OptionalValue cache2, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        // Without a cache the account comes from the source
        this.source = true != cache2.e() ? source2 : null;
        this.packageName = context.getPackageName();
        this.store = store2;
        this.cache = cache2;
    }
}
