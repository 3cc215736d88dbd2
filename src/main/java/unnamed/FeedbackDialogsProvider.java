package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Makes the content client the feedback and OCR pipelines write page images through: the local
 * document store its provider gives, run on the executor its provider gives. A new one each call.
 */
public final class FeedbackDialogsProvider implements Provider<AccountContentClient> {
    private final DelegateProvider executorProvider;
    private final DelegateProvider storeProvider;

    public FeedbackDialogsProvider(DelegateProvider executorProvider, DelegateProvider storeProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final AccountContentClient get() {
        return new AccountContentClient((ListeningExecutorService) executorProvider.get(),
                (LocalDocumentStore) storeProvider.get());
    }
}
