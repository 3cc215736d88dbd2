package unnamed;

/**
 * The account's change logger (the ImageFiles of the document manager, SessionProviderFactory kind
 * 6): the UploadWorkManager over the upload manager, which, after a document changed (refresh) or
 * its files were made (release), uploads at once and, when that fails, has the upload work
 * scheduled as the upload settings allow (UploadScheduler.enableUploads).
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
        UploadScheduler scheduler = (UploadScheduler) repository.get();
        return new UploadWorkManager((UploadManager) uploadManager.get(), scheduler::enableUploads);
    }
}
