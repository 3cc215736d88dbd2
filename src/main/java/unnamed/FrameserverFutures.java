package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.HashMap;
import java.util.Map;

/**
 * The frame servers a session waits for, by id: getFuture(id) completes when set(id, server)
 * hands one over. Closing it cancels those still awaited and closes those already handed over
 * (a session creator registers it so its registry does this).
 */
public final class FrameserverFutures implements NoThrowCloseable {
  private final Map<Long, SettableFuture<Frameserver>> futures = new HashMap<>();
  private boolean closed;

  /** Starts waiting for the frame server with the given id. */
  public FrameserverFutures(long id) {
    futureFor(id);
  }

  private synchronized SettableFuture<Frameserver> futureFor(long id) {
    SettableFuture<Frameserver> future = futures.get(id);
    if (future == null) {
      future = SettableFuture.create();
      if (closed) {
        future.cancel(false);
      }
      futures.put(id, future);
    }
    return future;
  }

  public ListenableFuture<Frameserver> getFuture(long id) {
    return futureFor(id);
  }

  /** Hands over the frame server of id; after close it is closed at once instead. */
  public void set(long id, Frameserver server) {
    if (!futureFor(id).set(server)) {
      server.close();
    }
  }

  @Override
  public void close() {
    Map<Long, SettableFuture<Frameserver>> all;
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
      all = new HashMap<>(futures);
    }
    for (SettableFuture<Frameserver> future : all.values()) {
      if (!future.cancel(false) && !future.isCancelled()) {
        try {
          Frameserver server = future.get();
          if (server != null) {
            server.close();
          }
        } catch (Exception e) {
          // A failed open left nothing to close.
        }
      }
    }
  }
}
