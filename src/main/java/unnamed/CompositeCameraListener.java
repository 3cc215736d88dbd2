/*
 * Sends each camera state event to every listener in a list, in list order. The list is held by
 * reference, not copied, so changes the caller makes to it affect who receives later events.
 */
package unnamed;

import java.util.List;

public final class CompositeCameraListener implements CameraStateListener {
    final List listeners;
    public CompositeCameraListener(List list) {
        this.listeners = list;
    }
    @Override
    public final void onClosed() {
        // Nothing is caught, so a listener that throws stops delivery to the listeners after it.
        for (CameraStateListener listener : (List<CameraStateListener>) this.listeners) {
            listener.onClosed();
        }
    }
    @Override
    public final void onDisconnected() {
        for (CameraStateListener listener : (List<CameraStateListener>) this.listeners) {
            listener.onDisconnected();
        }
    }
    @Override
    public final void onError(CameraErrorCode cameraErrorCode) {
        for (CameraStateListener listener : (List<CameraStateListener>) this.listeners) {
            listener.onError(cameraErrorCode);
        }
    }
    @Override
    public final void onOpened(CameraSessionInfo cameraDeviceHandle) {
        for (CameraStateListener listener : (List<CameraStateListener>) this.listeners) {
            listener.onOpened(cameraDeviceHandle);
        }
    }
}
