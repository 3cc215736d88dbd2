package unnamed;

/**
 * The account's sync event source (AppComponent's eventSource, handed to the account's record),
 * made from the sync registry and the event bus: a part of tiktok's sync engine, which is not in
 * this build (AccountSyncPart).
 */
public final class AccountEventSourceFactory implements Factory {
    private final javax.inject.Provider[] providers;

    private AccountEventSourceFactory(javax.inject.Provider... providers) {
        this.providers = providers;
    }

    public static AccountEventSourceFactory create(javax.inject.Provider registry, javax.inject.Provider eventBus) {
        return new AccountEventSourceFactory(registry, eventBus);
    }

    @Override
    public Object get() {
        return new AccountSyncPart("event source", providers);
    }
}
