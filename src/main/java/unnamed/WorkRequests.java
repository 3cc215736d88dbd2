package unnamed;

/** Starts a WorkRequestBuilder for one of the app's workers (see WorkRequestBuilder). */
public final class WorkRequests {
    private WorkRequests() {}

    public static WorkRequestBuilder forClass(Class workerClass) {
        return new WorkRequestBuilder(workerClass);
    }

    public static WorkRequestBuilder forWorker(Class workerClass) {
        return new WorkRequestBuilder(workerClass);
    }
}
