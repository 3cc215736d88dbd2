package unnamed;

/** Builds a BackgroundTask; the payload must be set. */
public final class BackgroundTaskBuilder {
    Object payload;

    public BackgroundTaskBuilder setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public BackgroundTask build() {
        Checks.checkNotNull(this.payload, "Missing payload");
        return new BackgroundTask(this);
    }
}
