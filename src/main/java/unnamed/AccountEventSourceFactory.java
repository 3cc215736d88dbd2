package unnamed;

/**
 * The account's sync event source (AppComponent's eventSource), made from the sync registry and
 * the event bus.
 * The first commit has no class that makes this value, so get() reports the missing binding
 * instead of handing out a wrong object.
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
        throw new IllegalStateException("No account event source class exists for AccountEventSourceFactory");
    }
}
