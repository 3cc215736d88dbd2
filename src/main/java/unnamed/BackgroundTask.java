package unnamed;

/** One batch of metrics for the transmitter to send: the serialized events. */
public final class BackgroundTask {
    public final Object payload;

    BackgroundTask(BackgroundTaskBuilder builder) {
        this.payload = builder.payload;
    }

    public static BackgroundTaskBuilder newBuilder() {
        return new BackgroundTaskBuilder();
    }
}
