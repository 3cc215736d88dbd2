package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * The account's change logger (the ImageFiles of the document manager, SessionProviderFactory kind
 * 6): after a document changed (refresh) or its missing files were made again (release), it has
 * the uploads scheduled again as the upload settings allow (UploadScheduler.enableUploads), on the
 * background executor; the upload work then sends what changed. The upload manager is bound with
 * it but not needed.
 */
public final class RepoProvider implements Provider {
    public final DelegateProvider executor;
    public final DelegateProvider uploadManager;
    public final DelegateProvider repository;

    public RepoProvider(DelegateProvider executor, DelegateProvider uploadManager, DelegateProvider repository) {
        this.executor = executor;
        this.uploadManager = uploadManager;
        this.repository = repository;
    }

    @Override
    public ImageFiles get() {
        Executor backgroundExecutor = (Executor) executor.get();
        UploadScheduler scheduler = (UploadScheduler) repository.get();
        return new ImageFiles() {
            @Override
            public void refresh() {
                release();
            }

            @Override
            public void release() {
                ErrorReporter.report(Futures.submitAsync(scheduler::enableUploads, backgroundExecutor),
                        "Could not schedule the uploads");
            }
        };
    }
}
