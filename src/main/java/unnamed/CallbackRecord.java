package unnamed;

/**
 * A pending result of a FuturesMixin call: the id of the callback registered for it and the
 * parameter the callback is given with the result (TaskRunnable kind 19 and the failure case).
 * Records are compared by identity, so each call's record is claimed once.
 */
public final class CallbackRecord {
    public final int callbackId;
    public final Object parameter;

    public CallbackRecord(int callbackId, Object parameter) {
        this.callbackId = callbackId;
        this.parameter = parameter;
    }
}
