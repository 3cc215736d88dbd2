/*
 * Builds a ConfigHolder from the file store and the holder produced by a StorageConfigProvider. On
 * each get, the providers are queried in the order executor, storage, config, and the three
 * trailing arguments are null.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class FileDataProvider implements InstanceProvider {
    private final DelegateProvider executorProvider;
    private final DelegateProvider storageProvider;
    private final DelegateProvider configProvider;

    @Override
    public final ConfigHolder get() {
        ListeningExecutorService executor = (ListeningExecutorService) this.executorProvider.get();
        FileStore2 storage = (FileStore2) this.storageProvider.get();
        // The config provider is cast to StorageConfigProvider, so constructing this with any
        // other provider type fails on the first get.
        ConfigHolder config = ((StorageConfigProvider) this.configProvider).get();
        return new ConfigHolder(storage, config, null, null, null);
    }

    public FileDataProvider(DelegateProvider executorProvider, DelegateProvider storageProvider, DelegateProvider configProvider) {
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }
}
