package unnamed;

/**
 * The state of one opened camera device, shared by the CameraSession and its DeviceController.
 * Once closed it stays closed.
 */
public final class DeviceSession implements AutoCloseable {
  private volatile boolean closed;

  public boolean isClosed() {
    return closed;
  }

  @Override
  public void close() {
    closed = true;
  }
}
