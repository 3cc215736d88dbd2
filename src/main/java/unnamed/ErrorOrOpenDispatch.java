/*
 * Queued event carrying either an opened device or an error code. Kind 0 delivers the payload
 * through onOpened, any other kind through onError, so kind must match the payload's type from the
 * constructor overload.
 */
package unnamed;

final class ErrorOrOpenDispatch implements CallbackDispatch {
  private final int kind;
  private final Object payload;

  @Override
  public final void dispatch(CameraStateListener listener) {
    switch (kind) {
      case 0:
        listener.onOpened((CameraSessionInfo) payload);
        break;
      default:
        listener.onError((CameraErrorCode) payload);
    }
  }

  public ErrorOrOpenDispatch(CameraErrorCode payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  public ErrorOrOpenDispatch(CameraSessionInfo cameraDevice, int kind) {
    this.kind = kind;
    this.payload = cameraDevice;
  }
}
