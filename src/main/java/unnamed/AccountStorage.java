/*
 * Ties an account id to a file store and an executor, and derives per-account paths of the form
 * accounts/<id> beneath the store's directory for a key. accountFileFor wraps one named file under
 * that directory, together with the executor, in a ConfigHolder. cacheDirFor gives the
 * account_cache folder at the same place.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;

public final class AccountStorage {
    public static final AccountKey DEFAULT_ACCOUNT = AccountKey.of(1);
    public final AccountProcessor accountId;
    public final ListeningExecutorService scheduler;
    public final FileStore2 storage;

    /**
     * Joins "accounts", the separator and the id; for example, id 7 with a "/" separator gives
     * "accounts/7". The builder capacity is only an initial size and grows as needed.
     */
    public static String accountDirName(AccountProcessor accountId) {
        String str = File.separator;
        int i = accountId.id;
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 19);
        sb.append("accounts");
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    public AccountStorage(FileStore2 storage, AccountProcessor accountId, ListeningExecutorService scheduler, byte[] unused) {
        this.storage = storage;
        this.accountId = accountId;
        this.scheduler = scheduler;
        // Construction throws for id -1, so any instance that is returned holds an id other than
        // -1.
        Checks.checkArgument(accountId.id != -1, "Account Id is invalid");
    }

    /** The directory of this account's caches under key's root ("accounts/7/account_cache"). */
    public final File cacheDirFor(AccountKey key) {
        return new File(this.storage.directoryFor(key), accountDirName(this.accountId) + File.separator + "account_cache");
    }

    public final ConfigHolder accountFileFor(AccountKey key, String _cache_file_name) {
        FileStore2 fileSource = this.storage;
        String accountDirName = accountDirName(this.accountId);
        String str = File.separator;
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(_cache_file_name).length();
        StringBuilder sb = new StringBuilder(accountDirName.length() + length + length2);
        sb.append(accountDirName);
        sb.append(str);
        sb.append(_cache_file_name);
        // For id 7 and the name "state.pb", the relative path handed to the helper is
        // "accounts/7/state.pb"; the helper also receives the key and the store.
        AppHelper appHelper = new AppHelper(key, fileSource, sb.toString(), null);
        ListeningExecutorService scheduler = this.scheduler;
        return new ConfigHolder(appHelper, scheduler, null, null);
    }
}
