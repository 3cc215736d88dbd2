package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;

/** Makes a FileStore over the directory, executor and database its providers give. */
public final class FileStoreProvider implements Provider<FileStore> {
    private final DelegateProvider directoryProvider;
    private final DelegateProvider executorProvider;
    private final DelegateProvider holderProvider;

    public FileStoreProvider(DelegateProvider directoryProvider, DelegateProvider executorProvider, DelegateProvider holderProvider) {
        this.directoryProvider = directoryProvider;
        this.executorProvider = executorProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final FileStore get() {
        return new FileStore((File) directoryProvider.get(), (ListeningExecutorService) executorProvider.get(),
                (ComponentHolder) holderProvider.get());
    }
}
