/*
 * A FatalCameraException subtype with no state of its own; its message comes from the base.
 */
package unnamed;

final class FatalCameraErrorFive extends FatalCameraException {
    public FatalCameraErrorFive(CameraManagerHandle cameraManagerHandle, CameraErrorCode cameraErrorCode, boolean z) {
        super(cameraManagerHandle, cameraErrorCode, z);
    }
}
