/*
 * Builds a ConfigHolder on each get from the executor and the file store taken from two providers,
 * queried in that order; the third argument is null.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class StorageConfigProvider implements InstanceProvider {
    private final DelegateProvider executorProvider;
    private final DelegateProvider storageProvider;

    @Override
    public final ConfigHolder get() {
        ListeningExecutorService executor = (ListeningExecutorService) this.executorProvider.get();
        FileStore2 storage = (FileStore2) this.storageProvider.get();
        // The executor comes first in the argument list, then the storage.
        return new ConfigHolder(executor, storage, null);
    }

    public StorageConfigProvider(DelegateProvider executorProvider, DelegateProvider storageProvider) {
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
    }
}
