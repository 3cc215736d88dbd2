/*
 * Creates AccountStorage instances from three providers: a file store, an account id and an
 * executor, all queried again on every call. The kind value selects a branch in get and in
 * newAccountStorage. Both branches build the storage with the same arguments; kind 0 goes through
 * the static create helper.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class AccountStorageFactory implements InstanceProvider {
    private final DelegateProvider executorProvider;
    private final int kind;
    private final DelegateProvider storageProvider;
    private final DelegateProvider accountIdProvider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return newAccountStorage();
            default:
                return newAccountStorage();
        }
    }

    public final AccountStorage newAccountStorage() {
        switch (this.kind) {
            case 0:
                // The providers are queried storage first, then id, then executor, which is the
                // same order as in the default branch.
                return create((FileStore2) this.storageProvider.get(), ((AccountIdProvider) this.accountIdProvider).get(), (ListeningExecutorService) this.executorProvider.get());
            default:
                FileStore2 storage = (FileStore2) this.storageProvider.get();
                AccountProcessor accountId = ((AccountIdProvider) this.accountIdProvider).get();
                ListeningExecutorService scheduler = (ListeningExecutorService) this.executorProvider.get();
                return new AccountStorage(storage, accountId, scheduler, null);
        }
    }

    public AccountStorageFactory(DelegateProvider storageProvider, DelegateProvider accountIdProvider, DelegateProvider executorProvider, int kind) {
        this.kind = kind;
        this.storageProvider = storageProvider;
        this.accountIdProvider = accountIdProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Entry point that takes the three values directly instead of the providers; the trailing byte
     * array argument is always null.
     */
    public static AccountStorage create(FileStore2 storage, AccountProcessor accountId, ListeningExecutorService scheduler) {
        return new AccountStorage(storage, accountId, scheduler, null);
    }
}
