package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * One step of a flag package's store, picked by kind:
 * <ul>
 *   <li>15 (function, key): applies the function to the package key (the key's account lookup);
 *   <li>16 (store, config): writes config as the package's stored config, replacing the old one;
 *       it waits for the write (it runs on the store's retry executor), so its future is done.
 * </ul>
 * The store's retry policy runs it (DialogHolder.callAsync(AsyncCallable)).
 */
public final class ConfigTask implements AsyncCallable {
    private final Object target;
    private final Object value;
    private final int kind;

    public ConfigTask(AsyncFunction function, String key, int kind) {
        this.target = function;
        this.value = key;
        this.kind = kind;
    }

    public ConfigTask(ConfigurationStore store, FlagConfig2 config, int kind) {
        this.target = store;
        this.value = config;
        this.kind = kind;
    }

    /**
     * Records that the package's flags now come from the snapshot snapshotToken (ConfigurationStore
     * .commitConfig, AsyncTask2 kind 17): the commit goes to Play services flags (RpcClient stand-in).
     */
    public ListenableFuture record(String snapshotToken) {
        return new RpcClient().commitToConfiguration(snapshotToken);
    }

    @Override
    public ListenableFuture call() throws Exception {
        switch (kind) {
            case 16: {
                ConfigurationStore store = (ConfigurationStore) target;
                Object config = value;
                ListenableFuture write = store.logger.updateData((Function) old -> config, MoreExecutors.directExecutor());
                return Futures.immediateFuture(write.get());
            }
            case 15:
            default:
                return ((AsyncFunction) target).apply(value);
        }
    }
}
