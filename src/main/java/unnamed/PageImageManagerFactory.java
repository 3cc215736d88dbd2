package unnamed;

import java.util.concurrent.Executor;

public final class PageImageManagerFactory implements irt {
    private final jiu fileStoreProvider;
    private final jiu executorProvider;

    public PageImageManagerFactory(jiu fileStoreProvider,
                                   jiu executorProvider) {
        this.fileStoreProvider = fileStoreProvider;
        this.executorProvider = executorProvider;
    }

    public static PageImageManager create(AccountStorage fileStore, Executor executor) {
        return new PageImageManager(fileStore, executor);
    }

    @Override
    public final PageImageManager a() {
        return create(((AccountStorageFactory) fileStoreProvider).newAccountStorage(),
                (Executor) executorProvider.a());
    }
}
