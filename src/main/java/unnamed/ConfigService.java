package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Reads the stored accounts for callers: the accounts store's config, or one account's entry,
 * handed back on the service's executor. options carries the optional settings it was bound with.
 */
public final class ConfigService {
    private final ConfigHolder store;
    public final OptionalValue options;
    private final ListeningExecutorService executor;

    public ConfigService(ConfigHolder store, OptionalValue options, ListeningExecutorService executor, byte[] unused1, byte[] unused2) {
        this.store = store;
        this.options = options;
        this.executor = executor;
    }

    /** All stored accounts. */
    public ListenableFuture getAccounts() {
        return Futures.transform(store.getConfig(), value -> value, executor);
    }

    /** The stored entry of one account. */
    public ListenableFuture getAccount(AccountProcessor account) {
        return Futures.transform(store.getConfig(account), value -> value, executor);
    }
}
