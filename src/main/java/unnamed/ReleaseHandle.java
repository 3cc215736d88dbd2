/*
 * One-shot release token for a StreamLifecycle: type 0 releases a write hold, and any other type
 * releases a read hold. Only the first close of a handle has an effect; it decrements the owner's
 * matching count. When both counts reach zero, the owner is marked closed and its closeables are
 * closed outside the owner's lock. Listeners are notified after each first close.
 */
package unnamed;

import com.google.common.base.Preconditions;

final class ReleaseHandle implements NoThrowCloseable {
  private boolean released;
  final StreamLifecycle owner;
  private final int type;

  public ReleaseHandle(StreamLifecycle owner, int type) {
    this.type = type;
    this.owner = owner;
    this.released = false;
  }

  @Override
  public final void close() {
    switch (this.type) {
      case 0:
        {
          boolean closed;
          // The release is claimed under the handle's own lock first, so repeated or concurrent
          // closes decrement the count at most once.
          synchronized (this) {
            if (!this.released) {
              this.released = true;
              closed = true;
            } else {
              closed = false;
            }
          }
          if (closed) {
            StreamLifecycle streamLifecycle = this.owner;
            boolean close = false;
            synchronized (streamLifecycle) {
              // Throws IllegalStateException if no write hold is outstanding.
              Preconditions.checkState(this.owner.writeCount > 0);
              // With write 1 and read 0 the owner closes; with write 1 and read 2 it stays open
              // with read still 2.
              if (--this.owner.writeCount == 0 && this.owner.readCount == 0) {
                this.owner.closed = true;
                close = true;
              }
            }
            if (close) {
              this.owner.closeables.close();
            }
            this.owner.notifyListeners();
          }
          break;
        }
      // Mirrors the write case, decrementing readCount instead.
      default:
        {
          boolean closed;
          synchronized (this) {
            if (!this.released) {
              this.released = true;
              closed = true;
            } else {
              closed = false;
            }
          }
          if (closed) {
            StreamLifecycle streamLifecycle = this.owner;
            boolean close = false;
            synchronized (streamLifecycle) {
              Preconditions.checkState(this.owner.readCount > 0);
              if (--this.owner.readCount == 0 && this.owner.writeCount == 0) {
                this.owner.closed = true;
                close = true;
              }
            }
            if (close) {
              this.owner.closeables.close();
            }
            this.owner.notifyListeners();
          }
          break;
        }
    }
  }
}
