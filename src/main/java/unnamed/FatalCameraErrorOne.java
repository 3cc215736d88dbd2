/*
 * A FatalCameraException subtype with no state of its own; its message comes from the base.
 */
package unnamed;

final class FatalCameraErrorOne extends FatalCameraException {
    public FatalCameraErrorOne(CameraManagerHandle cameraManagerHandle, CameraErrorCode cameraErrorCode, boolean z) {
        super(cameraManagerHandle, cameraErrorCode, z);
    }
}
