/*
 * Selects the default account. When a DefaultAccountCache is present, it is asked for its cached
 * account. Otherwise the listener source is fetched and its result is mapped through
 * AccountLoadTransform. packageName is the key under which StepFunction later records the chosen
 * account id in DefaultAccountData.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

public final class DefaultAccountFetcher implements AccountSelector, AccountSelectionHook {
    public final ListenerHolder source;
    public final String packageName;
    public final ConfigHolder store;
    public final OptionalValue cache;

    @Override // unnamed.AccountSelector
    public final ListenableFuture select(AccountRequest request) {
        try (TraceSection trace = Tracer.begin("Get Default Account")) {
            // Only one branch can work: source is null whenever a cache is present, so the fetch
            // path runs only when there is no cache. Its mapping runs on the direct executor.
            ListenableFuture future = cache.isPresent() ? ((DefaultAccountCache) cache.get()).getCachedAccount() : Futures.transform(source.fetch(), Propagation.wrapMapper(new AccountLoadTransform(this, 11)), DirectExecutor.INSTANCE);
            // The trace section is tied to the returned future rather than ending only with the
            // try block.
            trace.attach(future);
            return future;
        }
    }

    @Override // unnamed.AccountSelectionHook
    public final ListenableFuture afterSelection() {
        // Completes at once with null; nothing runs after selection.
        return Futures.immediateFuture(null);
    }

    public DefaultAccountFetcher(Context context, ListenerHolder source2, ConfigHolder store2, OptionalValue cache2, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        // Without a cache the account comes from the source
        this.source = true != cache2.isPresent() ? source2 : null;
        // Read once at construction and used as this app's key in the accounts map.
        this.packageName = context.getPackageName();
        this.store = store2;
        this.cache = cache2;
    }
}
