package unnamed;

import java.util.concurrent.Executor;

/**
 * The account data of the page activity, listened to on executor: the provider that loads it and
 * the optional override bound with it.
 */
public final class ListeningPageActivityAccountData {
    public final DelegateProvider provider;
    public final Executor executor;
    public final OptionalValue override;

    public ListeningPageActivityAccountData(DelegateProvider provider, Executor executor, OptionalValue override) {
        this.provider = provider;
        this.executor = executor;
        this.override = override;
    }
}
