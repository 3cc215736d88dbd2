/*
 * Wraps an opened camera for VirtualCameraFactory. close() reports onClosed to the owning factory
 * without calling super.close(), and toString names the camera by its id.
 */
package unnamed;

final class VirtualCameraWrapper extends ForwardingCameraDevice {
    final VirtualCameraFactory owner;
    final CameraSessionInfo camera;

   public VirtualCameraWrapper(VirtualCameraFactory virtualCameraFactory, CameraSessionInfo realCamera, CameraSessionInfo camera) {
        super(realCamera);
        this.owner = virtualCameraFactory;
        this.camera = camera;
    }

    @Override
    public final void close() {
        this.owner.onClosed();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.camera.getId());
        // An id of "0" gives "Virtual Camera 0", and an empty id gives just "Virtual Camera ".
        return valueOf.length() != 0 ? "Virtual Camera " + valueOf : new String("Virtual Camera ");
    }
}
