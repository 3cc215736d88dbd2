package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opens the phenotype's proto data stores (AllAccountsStore: phenotype/all_accounts.pb) of an
 * application. One opener is kept per storage, so a store's file is opened once: a second open of
 * the same uri gives the same ListenerHolder (ExperimentsHelper.getOrCreateDataStore), and a
 * different config for that uri is refused. Stores of the "singleproc" variant keep their value in
 * the config's file; "signal" stores go through SignalServiceFactory.
 */
public final class AccountConverters {
    private static final Map<FlagManager, AccountConverters> OPENERS = new WeakHashMap<>();

    /** Where the stores read and write their files. */
    private static final class Io {
        static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "PhenotypeStores");
            thread.setDaemon(true);
            return thread;
        });
    }

    public final Context context;
    private final ExperimentsHelper stores;

    private AccountConverters(Context context, FlagManager storage, Executor executor) {
        this.context = context;
        this.stores = new ExperimentsHelper(executor, storage, storage,
                ImmutableMap.of(
                        VariantDefaults.INSTANCE.getId(), XDataStoreVariantFactory.FILES,
                        "signal", SignalServiceFactory.instance),
                null, null, null);
    }

    /** The opener of the stores kept through storage, made on first use. */
    public static synchronized AccountConverters create(Context context, FlagManager storage) {
        AccountConverters opener = OPENERS.get(storage);
        if (opener == null) {
            opener = new AccountConverters(context, storage, Io.EXECUTOR);
            OPENERS.put(storage, opener);
        }
        return opener;
    }

    /** The data store config describes, opened on first call. */
    public ListenerHolder open(ProtoDataStoreConfig config) {
        return stores.getOrCreateDataStore(config);
    }
}
