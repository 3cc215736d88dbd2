/*
 * Wraps each opened camera in a VirtualCameraWrapper owned by this queue before the superclass
 * handles it.
 */
package unnamed;

 final class VirtualCameraFactory extends CameraCallbackQueue {

    public VirtualCameraFactory() {
    }

    @Override
    public final void onOpened(CameraSessionInfo camera) {
        super.onOpened(new VirtualCameraWrapper(this, camera, camera));
    }
}
