package unnamed;

/** What clearing an auth token needs (TaskDispatcher kind 15): the auth-util Context holder. */
public final class SyncContext {
    public final Holder authUtil;

    public SyncContext(Holder authUtil) {
        this.authUtil = authUtil;
    }
}
