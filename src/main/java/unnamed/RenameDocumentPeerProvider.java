/*
 * Builds a new RenameDocumentPeer on every provide call from four injected providers. The executor
 * and repository come from get on their providers, while the other two providers are first cast to
 * PageImageManagerFactory and PdfContextFactory, so any other provider type fails with
 * ClassCastException; the two trailing arguments are always null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RenameDocumentPeerProvider implements Provider {
    private final DelegateProvider executorProvider;
    private final DelegateProvider taskProvider;
    private final DelegateProvider storageProvider;
    private final DelegateProvider configProvider;

    public RenameDocumentPeerProvider(DelegateProvider executorProvider, DelegateProvider taskProvider, DelegateProvider storageProvider, DelegateProvider configProvider) {
        this.executorProvider = executorProvider;
        this.taskProvider = taskProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final RenameDocumentPeer provide() {
        Executor executor = (Executor) this.executorProvider.get();
        return new RenameDocumentPeer(executor, ((PageImageManagerFactory) this.taskProvider).get(), ((PdfContextFactory) this.storageProvider).get(), (DocumentRepository2) this.configProvider.get(), null, null);
    }
}
