/*
 * Wraps an opened device so that the first close reports onClosed to its CameraCallbackQueue and
 * then closes the wrapped device; later calls return at once.
 */
package unnamed;

final class CloseOnceCameraDevice extends ForwardingCameraDevice {
  private boolean closed = false;

  private final CameraCallbackQueue callbackQueue;

  @Override
  public final void close() {
    synchronized (this) {
      if (closed) {
        return;
      } else {
        closed = true;
      }
    }

    callbackQueue.onClosed();
    super.close();
  }

  public CloseOnceCameraDevice(CameraSessionInfo cameraDevice, CameraCallbackQueue callbackQueue) {
    super(cameraDevice);
    this.callbackQueue = callbackQueue;
  }
}
