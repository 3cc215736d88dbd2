package unnamed;

/**
 * The two providers a viewfinder output is built from: left gives the camera device
 * (CameraDevice2) and right the viewfinder's touch handler (ViewfinderTouchHandler).
 */
public final class ViewfinderProviders {
    public final DelegateProvider left;
    public final DelegateProvider right;

    public ViewfinderProviders(DelegateProvider cameraDeviceProvider, DelegateProvider touchHandlerProvider) {
        this.left = cameraDeviceProvider;
        this.right = touchHandlerProvider;
    }
}
