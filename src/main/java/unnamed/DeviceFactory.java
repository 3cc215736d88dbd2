package unnamed;

/**
 * The account component's binding of the upload payload reader, from the frame-callback handler,
 * the device state and the lightweight executor. The first commit has no class that makes the
 * reader, so get() says so instead of handing out a wrong object.
 */
public final class DeviceFactory implements Provider {
    public final javax.inject.Provider frameCallbackHandler;
    public final javax.inject.Provider deviceState;
    public final javax.inject.Provider executor;

    public DeviceFactory(javax.inject.Provider frameCallbackHandler, javax.inject.Provider deviceState, javax.inject.Provider executor) {
        this.frameCallbackHandler = frameCallbackHandler;
        this.deviceState = deviceState;
        this.executor = executor;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No payload reader class exists for DeviceFactory");
    }
}
