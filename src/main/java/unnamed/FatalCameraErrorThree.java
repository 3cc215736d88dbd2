/*
 * A FatalCameraException subtype with no state of its own; its message comes from the base.
 */
package unnamed;

final class FatalCameraErrorThree extends FatalCameraException {
    public FatalCameraErrorThree(CameraManagerHandle cameraManagerHandle, CameraErrorCode cameraErrorCode, boolean z) {
        super(cameraManagerHandle, cameraErrorCode, z);
    }
}
