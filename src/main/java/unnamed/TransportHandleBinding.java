package unnamed;

/**
 * A set contribution of the account component (AppComponent's cursorBuilder, kind 18): the
 * transport handle its provider makes (an AuthRetryHandler, from ModuleFactory2 kind 3) goes into
 * the account's batch set as it is.
 */
public final class TransportHandleBinding implements Factory {
    private final javax.inject.Provider handle;
    private final int kind;

    public TransportHandleBinding(javax.inject.Provider handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return (TransportHandle) handle.get();
    }
}
