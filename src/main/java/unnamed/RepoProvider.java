package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

/**
 * The account's change logger (the ImageFiles of the document manager, SessionProviderFactory kind
 * 6): after a document changed (refresh) it tells the upload change notifier, and then, as after
 * its missing files were made again (release), it has the uploads scheduled again as the upload
 * settings allow (UploadScheduler.enableUploads), on the background executor.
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
        Notifier notifier = (Notifier) uploadManager.get();
        UploadScheduler scheduler = (UploadScheduler) repository.get();
        return new ImageFiles() {
            @Override
            public void refresh() {
                notifier.notifyChanged();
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
