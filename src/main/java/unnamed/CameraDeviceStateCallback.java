/*
 * Forwards camera2 device state callbacks for one camera id to a CameraStateListener. Each
 * callback first checks that the device is non-null and has the expected id, then forwards the
 * event. On a disconnect or a recognised error, it also closes the device after notifying the
 * listener.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.hardware.camera2.CameraDevice;

final class CameraDeviceStateCallback extends CameraDevice.StateCallback {
    private final CameraStateListener listener;
    private final String cameraId;
    public CameraDeviceStateCallback(CameraStateListener l, String str) {
        this.listener = l;
        this.cameraId = str;
    }
    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        Preconditions.checkNotNull(cameraDevice);
        String id = cameraDevice.getId();
        // A callback for another camera id throws IllegalArgumentException before the listener
        // hears anything.
        Preconditions.checkArgument(id.equals(this.cameraId));
        this.listener.onClosed();
    }
    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Preconditions.checkNotNull(cameraDevice);
        String id = cameraDevice.getId();
        Preconditions.checkArgument(id.equals(this.cameraId));
        this.listener.onDisconnected();
        // The device is closed only after the listener has handled the loss.
        cameraDevice.close();
    }
    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        Preconditions.checkNotNull(cameraDevice);
        String id = cameraDevice.getId();
        Preconditions.checkArgument(id.equals(this.cameraId));
        // Maps the raw platform error int to a CameraErrorCode; an unmapped value gives null here.
        CameraErrorCode cameraErrorCode = (CameraErrorCode) CameraErrorCode.BY_CODE.get(i);
        if (cameraErrorCode != null) {
            this.listener.onError(cameraErrorCode);
            cameraDevice.close();
            return;
        }
        // For an unknown code, the listener is not notified and the device is not closed.
        throw new IllegalStateException("Unknown Camera Device error code");
    }
    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Preconditions.checkNotNull(cameraDevice);
        String id = cameraDevice.getId();
        Preconditions.checkArgument(id.equals(this.cameraId));
        // The listener receives a wrapper rather than the raw CameraDevice.
        this.listener.onOpened(new CameraDeviceWrapper(cameraDevice));
    }
}
