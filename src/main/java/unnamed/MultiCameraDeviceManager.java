package unnamed;

/**
 * The camera device manager of a device with several cameras. Each camera is opened through the
 * single-camera manager, made once on first use.
 */
public final class MultiCameraDeviceManager {
    public final ProviderAdapter singleCameraManager;
    public final int cameraCount;

    public MultiCameraDeviceManager(ProviderAdapter singleCameraManager, int cameraCount) {
        this.singleCameraManager = singleCameraManager;
        this.cameraCount = cameraCount;
    }

    /** The single-camera manager every camera is opened through. */
    public final Object getManager() {
        return singleCameraManager.get();
    }
}
