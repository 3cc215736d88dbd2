package unnamed;

/** Hands out the frame callback state its provider gives, asking the provider on each call. */
public final class FrameCallbackWrapper {
    public final DelegateProvider stateProvider;

    public FrameCallbackWrapper(DelegateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    public final Object state() {
        return stateProvider.get();
    }
}
