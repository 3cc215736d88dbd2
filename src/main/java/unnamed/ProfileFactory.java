package unnamed;

/**
 * The account's payload writer binding, over the account store, the work manager, the lightweight and background executors, the document parser, the notification handler, the channel binder, the payload reader and the upload observer. The first commit has no class it makes, so get() reports it instead of handing out a
 * wrong object.
 */
public final class ProfileFactory implements Provider {
    public final javax.inject.Provider store;
    public final javax.inject.Provider workManager;
    public final javax.inject.Provider lightweightExecutor;
    public final javax.inject.Provider documentParser;
    public final javax.inject.Provider notificationHandler;
    public final javax.inject.Provider channelBinder;
    public final javax.inject.Provider backgroundExecutor;
    public final javax.inject.Provider payloadReader;
    public final javax.inject.Provider uploadObserver;

    public ProfileFactory(javax.inject.Provider store, javax.inject.Provider workManager, javax.inject.Provider lightweightExecutor, javax.inject.Provider documentParser, javax.inject.Provider notificationHandler, javax.inject.Provider channelBinder, javax.inject.Provider backgroundExecutor, javax.inject.Provider payloadReader, javax.inject.Provider uploadObserver) {
        this.store = store;
        this.workManager = workManager;
        this.lightweightExecutor = lightweightExecutor;
        this.documentParser = documentParser;
        this.notificationHandler = notificationHandler;
        this.channelBinder = channelBinder;
        this.backgroundExecutor = backgroundExecutor;
        this.payloadReader = payloadReader;
        this.uploadObserver = uploadObserver;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No payload writer class exists for ProfileFactory");
    }
}
