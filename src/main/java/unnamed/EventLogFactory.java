package unnamed;

/**
 * The account component's binding of its event log, kept in the account's storage and fed by the
 * account's event flow. The first commit has no class that makes it, so get() says so instead of
 * handing out a wrong object.
 */
public final class EventLogFactory implements Provider {
    public final javax.inject.Provider storage;
    public final javax.inject.Provider eventFlow;

    public EventLogFactory(javax.inject.Provider storage, javax.inject.Provider eventFlow) {
        this.storage = storage;
        this.eventFlow = eventFlow;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No event log class exists for EventLogFactory");
    }
}
