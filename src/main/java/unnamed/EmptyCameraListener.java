/*
 * Base listener that ignores every camera state event; subclasses override only the events they
 * care about.
 */
package unnamed;

public class EmptyCameraListener implements CameraStateListener {
    @Override
    public void onClosed() {
        // No-op
    }
    @Override
    public final void onDisconnected() {
        // No-op
    }
    @Override
    public void onError(CameraErrorCode cameraErrorCode) {
        // No-op
    }
    @Override
    public void onOpened(CameraSessionInfo cameraDeviceHandle) {
        // No-op
    }
}
