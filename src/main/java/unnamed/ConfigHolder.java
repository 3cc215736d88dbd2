package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A handle on one piece of the app's stored state. Which piece depends on the constructor:
 * <ul>
 *   <li>(AppHelper, executor): one file of an account's storage; value is the file reference, and
 *       readFuture/read/toFuture resolve to the File on the executor.
 *   <li>(ListenerHolder, executor): the accounts store; value is the data store holding the
 *       accounts proto (CacheConfig), read through getConfig/load and changed through commit.
 *   <li>(AccountStorage, StorageSpec): an account's storage and what its database is opened with; with
 *       an executor provider instead, the storage alone.
 *   <li>(executor, FileStore2): the app's file storage, with its directories.
 *   <li>(SharedPreferences): the legacy preferences an account store migrates from.
 * </ul>
 * The other fields are only set where a caller of that kind fills them in.
 */
public final class ConfigHolder implements ContentWriter, DataStoreProvider.Stores {
    private static final String ACCOUNT_ID_EXTRA = "tiktok_account_id";
    private static final String LEGACY_KEY_PREFIX = "key.";

    public Object value;
    public Object executor;
    public Object fileStore;
    public Object store;
    public Object storage;
    public Object preferences;
    public final ArrayList pendingKeys = new ArrayList();
    public final ArrayList migratedKeys = new ArrayList();
    public Object scope;
    /** The StorageSpec an account database is opened with from this holder (DocumentRepository3). */
    public Object providers;
    public Object client;

    /** One file of an account's storage, read and written on executor. */
    public ConfigHolder(AppHelper file, ListeningExecutorService executor, byte[] unused1, byte[] unused2) {
        this.value = file;
        this.executor = executor;
    }

    /**
     * The accounts store as one feature binds it (ProviderFactory kind 13): value is the accounts
     * store itself (a ConfigHolder(ListenerHolder, executor)), worked on with its executor; scope
     * keeps the feature's marker.
     */
    public ConfigHolder(ConfigHolder accountsStore, FeatureMarker feature, byte[] unused1, byte[] unused2) {
        this.value = accountsStore;
        this.store = accountsStore.store;
        this.executor = accountsStore.executor;
        this.scope = feature;
    }

    /** The accounts store, kept in dataStore and used on executor. */
    public ConfigHolder(ListenerHolder dataStore, ListeningExecutorService executor) {
        this.value = dataStore;
        this.store = dataStore;
        this.executor = executor;
    }

    /** An account's storage and what its database is opened with. */
    public ConfigHolder(AccountStorage accountStorage, StorageSpec spec, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.storage = accountStorage;
        this.fileStore = accountStorage;
        this.value = spec;
        this.providers = spec;
        this.executor = accountStorage.scheduler;
    }

    /** An account's storage, worked on with the executor executorProvider gives. */
    public ConfigHolder(AccountStorage accountStorage, DelegateProvider executorProvider) {
        this.storage = accountStorage;
        this.fileStore = accountStorage;
        this.executor = executorProvider.get();
    }

    /** The app's file storage, worked on with executor. */
    public ConfigHolder(ListeningExecutorService executor, FileStore2 fileStore, byte[] unused) {
        this.executor = executor;
        this.fileStore = fileStore;
        this.store = fileStore;
        this.storage = fileStore;
    }

    /** The app's file data: its storage roots and the storage's own holder. */
    public ConfigHolder(FileStore2 fileStore, ConfigHolder storage, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.fileStore = fileStore;
        this.store = fileStore;
        this.storage = storage;
        this.value = storage;
        this.executor = storage == null ? null : storage.executor;
    }

    /** The legacy preferences an account store migrates from. */
    public ConfigHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // ---- one file ----

    /** The file itself, made ready for use (its directory exists) on the executor. */
    public final ListenableFuture readFuture() {
        return executorService().submit(() -> {
            File file = ((AppHelper) value).getCacheFile();
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Cannot create directory " + parent);
            }
            return file;
        });
    }

    public final ListenableFuture read() {
        return readFuture();
    }

    public final ListenableFuture toFuture() {
        return readFuture();
    }

    /** The file itself (its directory made if missing), read on the calling thread; mode only marks the caller. */
    public final File open(ExceptionMode mode) {
        File file = ((AppHelper) value).getCacheFile();
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        return file;
    }

    /** The same as open(mode). */
    public final File withMode(ExceptionMode mode) {
        return open(mode);
    }

    /** A writer on this file. */
    public final WrapperHelper openWriter() {
        return new WrapperHelper(this, (byte[]) null, (byte[]) null);
    }

    /** What this handle stands for: the file reference, data store or spec. */
    public final Object getTarget() {
        return value;
    }

    /** Deletes dir and everything in it, on the executor. A missing directory counts as deleted. */
    public final ListenableFuture deleteDirectory(File dir) {
        return executorService().submit(() -> {
            deleteRecursively(dir);
            return null;
        });
    }

    private static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    /**
     * The account directories ("accounts/<id>") in the files directory, or in every storage root
     * when allRoots is set.
     */
    public final java.util.List<File> listDirectories(boolean allRoots) {
        FileStore2 roots = (FileStore2) fileStore;
        java.util.List<File> directories = new ArrayList<>();
        for (File root : allRoots ? roots.directories() : java.util.Collections.singletonList(roots.context.getFilesDir())) {
            File[] accounts = new File(root, "accounts").listFiles(File::isDirectory);
            if (accounts != null) {
                java.util.Collections.addAll(directories, accounts);
            }
        }
        return directories;
    }

    // ---- the accounts store ----

    /** The stored accounts proto; of one file of an account's storage, the file (readFuture). */
    public final ListenableFuture getConfig() {
        if (value instanceof AppHelper) {
            return readFuture();
        }
        return ((ListenerHolder) value).fetch();
    }

    public final ListenableFuture load() {
        return getConfig();
    }

    /** The record of one stored account; fails with NoSuchElementException when it is not stored. */
    public final ListenableFuture getConfig(AccountProcessor accountId) {
        return Futures.transform(getConfig(),
                config -> fromStatus(findStatus((CacheConfig) config, accountId)),
                MoreExecutors.directExecutor());
    }

    public final ListenableFuture loadForAccount(AccountProcessor accountId) {
        return getConfig(accountId);
    }

    /** The id of the stored account with the same type and name as info. */
    public final ListenableFuture resolve(AuthConstants info) {
        return Futures.transform(getConfig(), config -> {
            for (Object entry : itemsOf((CacheConfig) config).values()) {
                StatusProto status = (StatusProto) entry;
                AuthConstants stored = status.meta == null ? AuthConstants.DEFAULT_INSTANCE : status.meta;
                if (stored.type.equals(info.type) && stored.name.equals(info.name)) {
                    return AccountProcessor.create(status.index, ExceptionMode.I_AM_THE_FRAMEWORK);
                }
            }
            throw new NoSuchElementException("No stored account named " + info.name);
        }, MoreExecutors.directExecutor());
    }

    /**
     * The change that drops the given accounts (AccountProcessors or their ids). Of the accounts
     * store: from the accounts proto; with keepNextId the next account id stays where it is, so a
     * dropped id is never handed out again. Of the app's file storage (AccountsWipeout's
     * dataStore): their directories, in every storage root.
     */
    public final Function buildRemoval(Collection<?> removed, Object unused, boolean keepNextId) {
        if (!(value instanceof ListenerHolder)) {
            return ignored -> {
                for (Object account : removed) {
                    String dir = AccountStorage.accountDirName(idOf(account));
                    for (File root : ((FileStore2) fileStore).directories()) {
                        try {
                            deleteRecursively(new File(root, dir));
                        } catch (IOException e) {
                            throw new java.io.UncheckedIOException(e);
                        }
                    }
                }
                return null;
            };
        }
        return input -> {
            CacheConfig config = (CacheConfig) input;
            ProtoBuilder builder = config.toBuilder();
            if (builder.isBuilt) {
                builder.copyOnWrite();
            }
            CacheConfig changed = (CacheConfig) builder.instance;
            for (Object account : removed) {
                itemsOf(changed).remove(idOf(account).id);
            }
            if (!keepNextId) {
                int next = 0;
                for (Object key : itemsOf(changed).keySet()) {
                    next = Math.max(next, ((Integer) key) + 1);
                }
                changed.mode = next;
            }
            return builder.build();
        };
    }

    private static AccountProcessor idOf(Object account) {
        return account instanceof AccountProcessor ? (AccountProcessor) account
                : AccountProcessor.create((Integer) account, ExceptionMode.I_AM_THE_FRAMEWORK);
    }

    /** Applies change to the stored accounts proto; of the app's file storage, to its files. */
    public final ListenableFuture commit(Function change) {
        if (!(value instanceof ListenerHolder)) {
            return executorService().submit(() -> change.apply(null));
        }
        return ((ListenerHolder) value).updateData(change, executorService());
    }

    /**
     * Of a feature's binding (ConfigHolder(ConfigHolder, FeatureMarker)): the stored accounts proto
     * of the accounts store it binds (AccountsWipeout's accountsFile, TaskDispatcher kind 7).
     */
    public final ListenableFuture fetch(ExceptionMode mode) {
        com.google.common.base.Preconditions.checkNotNull(mode);
        return ((ConfigHolder) value).getConfig();
    }

    /**
     * Of the accounts store: stores status as the record of the account key names, replacing the
     * one stored before (TaskDispatcher kind 5 stores a map of them).
     */
    public final ListenableFuture store(StoreKey key, StatusProto status) {
        return commit(input -> {
            ProtoBuilder builder = ((CacheConfig) input).toBuilder();
            if (builder.isBuilt) {
                builder.copyOnWrite();
            }
            ((CacheConfig) builder.instance).getItems().put(key.id, status);
            return builder.build();
        });
    }

    /** The stored account with the given id; fails with NoSuchElementException when it is absent. */
    public static StatusProto findStatus(CacheConfig config, AccountProcessor accountId) {
        StatusProto status = (StatusProto) itemsOf(config).get(accountId.id);
        if (status == null) {
            throw new NoSuchElementException("Account " + accountId + " is not stored");
        }
        return status;
    }

    /** The stored accounts of the accounts proto, by account id. */
    private static Map itemsOf(CacheConfig config) {
        return (Map) (Object) config.items;
    }

    public static StatusProto merge(CacheConfig config, AccountProcessor accountId) {
        return findStatus(config, accountId);
    }

    /** The account a stored record describes: its id, its info and its state. */
    public static AccountRecord fromStatus(StatusProto status) {
        AuthConstants info = status.meta == null ? AuthConstants.DEFAULT_INSTANCE : status.meta;
        return new AccountRecord(AccountProcessor.create(status.index, ExceptionMode.I_AM_THE_FRAMEWORK), info, status.flags);
    }

    public static AccountRecord wrap(StatusProto status) {
        return fromStatus(status);
    }

    /** The account an activity was started for, or null when its intent names none. */
    public static AccountProcessor fromIntent(Intent intent, ExceptionMode mode) {
        if (intent == null || !intent.hasExtra(ACCOUNT_ID_EXTRA)) {
            return null;
        }
        return AccountProcessor.create(intent.getIntExtra(ACCOUNT_ID_EXTRA, -1), mode);
    }

    // ---- legacy account ids ----

    /** The highest account id the legacy preferences hold, or 0 when they hold none. */
    public final int getVersion() {
        int highest = 0;
        if (preferences != null) {
            for (Map.Entry<String, ?> entry : ((SharedPreferences) preferences).getAll().entrySet()) {
                if (entry.getKey().startsWith(LEGACY_KEY_PREFIX) && entry.getValue() instanceof Integer) {
                    highest = Math.max(highest, (Integer) entry.getValue());
                }
            }
        }
        return highest;
    }

    public final int getVersion(ExceptionMode mode) {
        return getVersion();
    }

    /** The first account id above every legacy one. */
    public final int getCount() {
        return getVersion() + 1;
    }

    // ---- content ----

    /** A query of uri for the given columns, run through this holder's content client. */
    public final ContentQuery query(Uri uri, String[] projection) {
        return new ContentQuery(this, uri, projection, null);
    }

    /** The cursor of that query, run on the executor, as a Store whose next steps read it. */
    public final Store queryStore(Uri uri, String[] projection) {
        return new Store(executorService().submit(() -> query(uri, projection).query(null)));
    }

    /**
     * The data store of key's proto in this account's storage (AccountDataFactory's holder,
     * MultiTypeProvider kinds 13 to 16), kept in the account's "<name>.pb" file. syncStore is the
     * flag store of the scope the data belongs to; a plain account store is not synced, so it is not
     * read here.
     */
    public final ListenerHolder loadData(ConfigKey key, CameraSessionConfig syncStore) {
        AccountStorage account = (AccountStorage) storage;
        ListeningExecutorService storeExecutor = key.executor != null ? key.executor : executorService();
        ConfigHolder file = account.accountFileFor(key.accountKey, key.name + ".pb");
        ListenableFuture uri = Futures.transform(file.readFuture(), f -> Uri.fromFile((File) f),
                MoreExecutors.directExecutor());
        return DataStoreUtils.createDataStore(key.key, uri, key.parser, storeExecutor, key.handlers, null);
    }

    /** The data store of key's proto in this account's storage (DualProvider's account stores). */
    @Override
    public final ListenerHolder createStore(ConfigKey key, FlagManager storage) {
        return loadData(key, null);
    }

    private final ListeningExecutorService executorService() {
        return executor != null ? (ListeningExecutorService) executor : MoreExecutors.newDirectExecutorService();
    }
}
