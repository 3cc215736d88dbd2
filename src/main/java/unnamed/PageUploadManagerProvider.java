/*
 * Creates a new PageUploadManager on every get() call, first pulling each dependency from its
 * provider. The I/O executor provider supplies the manager's callback executor. The client,
 * channel and file store providers are cast to their concrete provider types before use, so a
 * provider of another type throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PageUploadManagerProvider implements InstanceFactory {
    private final DelegateProvider backgroundExecutorProvider;
    private final DelegateProvider clientProvider;
    private final DelegateProvider fileStoreProvider;
    private final DelegateProvider ioExecutorProvider;
    private final DelegateProvider channelProvider;

    public PageUploadManagerProvider(DelegateProvider backgroundExecutorProvider, DelegateProvider ioExecutorProvider, DelegateProvider clientProvider, DelegateProvider channelProvider, DelegateProvider fileStoreProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.clientProvider = clientProvider;
        this.channelProvider = channelProvider;
        this.fileStoreProvider = fileStoreProvider;
    }

    @Override
    public final PageUploadManager get() {
        Executor backgroundExecutor = (Executor) this.backgroundExecutorProvider.get();
        Executor ioExecutor = (Executor) this.ioExecutorProvider.get();
        PageImageManagerFactory pageImageManagerFactory = (PageImageManagerFactory) this.clientProvider;
        PageImageManager pageImageManager = (PageImageManager) pageImageManagerFactory.get();
        PaperworkServiceStub serviceStub = (PaperworkServiceStub) ((SyncFutureProvider) this.channelProvider).get();
        return new PageUploadManager(backgroundExecutor, ioExecutor, pageImageManager, serviceStub, ((FileStoreProvider) this.fileStoreProvider).get());
    }
}
