package unnamed;

/**
 * The account component's binding of what its database is opened with (AccountConfigProvider's
 * StorageSpec), from the application context, the scheduled executor and the tracer.
 */
public final class EventSourceFactory implements SpecProvider {
    public final javax.inject.Provider accountManager;
    public final javax.inject.Provider executor;
    public final javax.inject.Provider eventLogger;

    public EventSourceFactory(javax.inject.Provider accountManager, javax.inject.Provider executor, javax.inject.Provider eventLogger) {
        this.accountManager = accountManager;
        this.executor = executor;
        this.eventLogger = eventLogger;
    }

    @Override
    public StorageSpec get() {
        return new StorageSpec(accountManager, executor, eventLogger);
    }
}
