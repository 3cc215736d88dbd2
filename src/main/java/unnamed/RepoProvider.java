package unnamed;

/**
 * The account's change logger binding, over the background executor, the upload manager and the
 * upload repository. The first commit has no class it makes, so get() reports it instead of
 * handing out a wrong object.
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
    public Object get() {
        throw new IllegalStateException("No change logger class exists for RepoProvider");
    }
}
