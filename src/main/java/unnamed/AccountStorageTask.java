package unnamed;

import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Reads an account storage (AccountOrphanCacheSynclet, kind 11): the ids of the accounts that
 * have a directory under "accounts" in the storage root of key. The synclet then drops the
 * directories of accounts that no longer exist.
 */
public final class AccountStorageTask implements Callable<ImmutableSet<Integer>> {
    private final AccountStorage storage;
    private final AccountKey key;
    private final int kind;

    public AccountStorageTask(AccountStorage storage, AccountKey key, int kind) {
        this.storage = storage;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public ImmutableSet<Integer> call() {
        File accountsDir = new File(this.storage.storage.directoryFor(this.key), "accounts");
        String[] names = accountsDir.list(new NumericDirectoryFilter(null, null, false));
        ImmutableSet.Builder<Integer> ids = ImmutableSet.builder();
        if (names != null) {
            for (String name : names) {
                ids.add(Integer.valueOf(name));
            }
        }
        return ids.build();
    }
}
