package unnamed;

/** The camera a camera manager call was about, by its id. */
public final class CameraManagerHandle {
    public final String cameraId;

    public CameraManagerHandle(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "Camera " + cameraId;
    }
}
