package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Reads an account storage (AccountOrphanCacheSynclet, kind 11): the files of the account's cache
 * directory in the storage root of key (AccountStorage.cacheDirFor). The synclet then removes
 * those no account cache is registered under.
 */
public final class AccountStorageTask implements Callable<ImmutableList<File>> {
    private final AccountStorage storage;
    private final AccountKey key;
    private final int kind;

    public AccountStorageTask(AccountStorage storage, AccountKey key, int kind) {
        this.storage = storage;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public ImmutableList<File> call() {
        File[] files = this.storage.cacheDirFor(this.key).listFiles();
        return files == null ? ImmutableList.of() : ImmutableList.copyOf(files);
    }
}
