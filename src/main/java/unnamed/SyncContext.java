package unnamed;

/** What clearing an auth token needs (TaskDispatcher kind 15): the auth-util Context holder. */
public final class SyncContext {
    public final cnd authUtil;

    public SyncContext(cnd authUtil) {
        this.authUtil = authUtil;
    }
}
