package unnamed;

/** A CameraStateListener that ignores every event; subclasses override the ones they need. */
public class CameraListenerAdapter implements CameraStateListener {
    @Override
    public void onOpened(CameraSessionInfo device) {}

    @Override
    public void onDisconnected() {}

    @Override
    public void onError(CameraErrorCode errorCode) {}

    @Override
    public void onClosed() {}
}
