/*
 * Queued event that calls onDisconnected for kind 0 and onClosed for any other kind, such as 1.
 */
package unnamed;

final class DisconnectOrCloseDispatch implements CallbackDispatch {
  private final int kind;

  @Override
  public final void dispatch(CameraStateListener listener) {
    switch (kind) {
      case 0:
        listener.onDisconnected();
        break;
      default:
        listener.onClosed();
    }
  }

  public DisconnectOrCloseDispatch(int kind) {
    this.kind = kind;
  }
}
