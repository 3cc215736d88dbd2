package unnamed;

/**
 * Receiver of four camera lifecycle events: opened with a device, disconnected, error and closed.
 */
public interface CameraStateListener {
  void onOpened(CameraSessionInfo device);

  void onDisconnected();

  void onError(CameraErrorCode errorCode);

  void onClosed();
}
