package unnamed;

/**
 * Provides the Clearcut config of the app's metrics: the log source from logSourceProvider;
 * logging is on when a log source is given.
 */
public final class ClearcutConfigFactory implements DelegateProvider<ClearcutConfig> {
    private final DelegateProvider logSourceProvider;

    public ClearcutConfigFactory(DelegateProvider logSourceProvider) {
        this.logSourceProvider = logSourceProvider;
    }

    @Override
    public ClearcutConfig create() {
        String logSource = (String) this.logSourceProvider.get();
        return new ClearcutConfig(logSource, logSource != null && !logSource.isEmpty());
    }
}
