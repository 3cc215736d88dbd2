// Stand-in for the camera manager library's configured instance; there is no camera device here, so it cannot hand out camera components.
package unnamed;

/**
 * The camera manager, configured once per process. componentProvider would give the camera
 * components; with no camera device it fails with IllegalStateException.
 */
public final class CameraManagerInstance {
    public final CameraManagerConfig config;
    public final DelegateProvider componentProvider;

    public CameraManagerInstance(CameraManagerConfig config) {
        this.config = config;
        this.componentProvider = () -> {
            throw new IllegalStateException("No camera is available on this device");
        };
    }
}
