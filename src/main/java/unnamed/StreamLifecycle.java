/*
 * Reference-counted open and closed state for a stream with readers and writers. acquireRead and
 * acquireWrite raise a count and return a ReleaseHandle, or null once closed. Closing the handle
 * lowers the count, and when both counts reach zero the lifecycle closes its CloseableGroup and
 * stays closed. After each acquire or release, up to two listeners get a ready flag that is true
 * only while open with readers and no writers.
 */
package unnamed;

public final class StreamLifecycle {
  /**
   * These fields are also changed by ReleaseHandle under this object's lock.
   */
  public boolean closed;
  public final CloseableGroup closeables;
  public int readCount;
  public int writeCount;
  private final StateListener firstListener;
  private final StateListener secondListener;

  /**
   * Both listeners are added to the group so they close with it; if neither is given the group is
   * closed at once, and the constructor copies the group's isClosed state.
   */
  public static StreamLifecycle create(StateListener firstListener, StateListener secondListener) {
    CloseableGroup closeGroupOut = new CloseableGroup();
    if (firstListener != null) {
      closeGroupOut.add(firstListener);
    }
    if (secondListener != null) {
      closeGroupOut.add(secondListener);
    }
    if (firstListener == null && secondListener == null) {
      closeGroupOut.close();
    }
    return new StreamLifecycle(firstListener, secondListener, closeGroupOut);
  }

  public final NoThrowCloseable acquireRead() {
    boolean available;
    synchronized (this) {
      if ((available = ((this.closed)) == false)) {
        this.readCount++;
      }
    }
    notifyListeners();
    // Callers must check for null; listeners are notified even when the lifecycle was already
    // closed.
    return available ? new ReleaseHandle(this, 1) : null;
  }

  public final NoThrowCloseable acquireWrite() {
    boolean available;
    synchronized (this) {
      if ((available = ((this.closed)) == false)) {
        this.writeCount++;
      }
    }
    notifyListeners();
    return available ? new ReleaseHandle(this, 0) : null;
  }

  public final synchronized boolean isClosed() {
    return this.closed;
  }

  public final void addRelease(NoThrowCloseable release) {
    this.closeables.add(release);
  }

  public final synchronized void notifyListeners() {
    // Read 2 and write 0 while open gives true; read 2 and write 1 gives false; read 0 gives
    // false.
    boolean ready = !this.closed && this.writeCount == 0 && this.readCount > 0;
    if (this.firstListener != null) {
      this.firstListener.onStateChanged(ready);
    }
    if (this.secondListener != null) {
      this.secondListener.onStateChanged(ready);
    }
  }

  public StreamLifecycle(StateListener firstListener, StateListener secondListener, CloseableGroup closeables) {
    this.closed = false;
    this.closeables = closeables;
    this.firstListener = firstListener;
    this.secondListener = secondListener;
    // The initial closed flag follows the group's state, overriding the false set above.
    this.closed = closeables.isClosed();
    this.readCount = 0;
    this.writeCount = 0;
  }

  /**
   * Same as create with no listeners.
   */
  public static StreamLifecycle createEmpty() {
    return create(null, null);
  }
}
