package unnamed;

import android.util.Log;

import com.google.common.base.Function;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * One transform of a loaded account value, picked by kind:
 * <ul>
 *   <li>11: the stored default accounts (DefaultAccountData) to the default account of the
 *       fetcher's package, or null when it has none;
 *   <li>13: the files of an account's cache directory: those no account cache is registered
 *       under (the orphans, files or folders with their contents) are removed;
 *   <li>19: a chain's new value to a result that keeps the time (and cache origin) of the source result;
 *   <li>20: the result of storing new flag values, passed on unchanged once stored.
 * </ul>
 */
public final class AccountLoadTransform implements Function {
    private final Object owner;
    private final int kind;

    public AccountLoadTransform(DefaultAccountFetcher fetcher, int kind) {
        this.owner = fetcher;
        this.kind = kind;
    }

    public AccountLoadTransform(AccountOrphanCacheSynclet synclet, int kind) {
        this.owner = synclet;
        this.kind = kind;
    }

    public AccountLoadTransform(ResultFactory result, int kind) {
        this.owner = result;
        this.kind = kind;
    }

    public AccountLoadTransform(ExperimentsHelper storage, int kind, byte[] unused, byte[] unused2) {
        this.owner = storage;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 11: {
                DefaultAccountData data = (DefaultAccountData) input;
                Object id = data.getAccounts().get(((DefaultAccountFetcher) owner).packageName);
                return id == null ? null : AccountProcessor.create((Integer) id, ExceptionMode.I_AM_THE_FRAMEWORK);
            }
            case 13: {
                Map registered = ((AccountOrphanCacheSynclet) owner).accountsByKey;
                for (File file : (List<File>) input) {
                    if (!registered.containsKey(file.getName())) {
                        if (AllAccountsStore.deleteRecursively(file)) {
                            Log.i("OrphanCacheSynclet", "Removed orphaned cache file: " + file.getName());
                        } else {
                            Log.w("OrphanCacheSynclet", "Failed to remove orphaned cache file: " + file.getName());
                        }
                    }
                }
                return null;
            }
            case 19: {
                ResultFactory result = (ResultFactory) owner;
                return result.isFromCache()
                        ? ResultFactory.cached(input, result.timestampMillis)
                        : ResultFactory.create(input, result.timestampMillis);
            }
            default:
                return input;
        }
    }
}
