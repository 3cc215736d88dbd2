package unnamed;

/**
 * The account component's binding of the upload repository saver, from the account manager, the
 * background executor and the upload scheduler's binding. The first commit has no class that
 * makes the saver, so get() says so instead of handing out a wrong object.
 */
public final class DualProviderHolder implements Provider {
    public final javax.inject.Provider accountManager;
    public final javax.inject.Provider executor;
    public final javax.inject.Provider scheduler;

    public DualProviderHolder(javax.inject.Provider accountManager, javax.inject.Provider executor, javax.inject.Provider scheduler) {
        this.accountManager = accountManager;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No upload repository saver class exists for DualProviderHolder");
    }
}
