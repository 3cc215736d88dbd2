/*
 * Returns the FrameCallbackHandler kept in the shared AppModule's frameHandler field, reading it
 * anew on each create() call.
 */
package unnamed;

public final class CameraProvider implements DelegateProvider<FrameCallbackHandler> {
    private final AppModule component;

    public CameraProvider(AppModule appModule) {
        this.component = appModule;
    }

    @Override
    public final FrameCallbackHandler create() {
        return this.component.frameHandler;
    }
}
