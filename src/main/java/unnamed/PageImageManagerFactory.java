/*
 * Supplies PageImageManager instances by pulling storage and an executor from two providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PageImageManagerFactory implements Factory {
    private final DelegateProvider fileStoreProvider;
    private final DelegateProvider executorProvider;

    public PageImageManagerFactory(DelegateProvider fileStoreProvider,
                                   DelegateProvider executorProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.executorProvider = executorProvider;
    }

    public static PageImageManager create(AccountStorage fileStore, Executor executor) {
        return new PageImageManager(fileStore, executor);
    }

    @Override
    public final PageImageManager get() {
        // Each call builds a new manager. The storage provider must be an AccountStorageFactory,
        // or the cast throws.
        return create(((AccountStorageFactory) fileStoreProvider).newAccountStorage(),
                (Executor) executorProvider.get());
    }
}
