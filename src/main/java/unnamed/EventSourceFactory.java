package unnamed;

/**
 * The account component's binding of its event flow, from the account manager, the lightweight
 * executor and the event logger. The first commit has no class that makes it, so get() says so
 * instead of handing out a wrong object.
 */
public final class EventSourceFactory implements Provider {
    public final javax.inject.Provider accountManager;
    public final javax.inject.Provider executor;
    public final javax.inject.Provider eventLogger;

    public EventSourceFactory(javax.inject.Provider accountManager, javax.inject.Provider executor, javax.inject.Provider eventLogger) {
        this.accountManager = accountManager;
        this.executor = executor;
        this.eventLogger = eventLogger;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No event flow class exists for EventSourceFactory");
    }
}
