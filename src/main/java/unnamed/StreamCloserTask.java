package unnamed;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Registers streams with the given closer so that they are closed along with it.
 */
public final class StreamCloserTask implements ClosingTask {

  private final int kind;
  public final Object target;

  @Override
  public final Object apply(SyncTokenStore closer) throws Exception {
    // Kind 0 expects a Callable yielding a FileInputStream, kind 1 a Closeable array, and any
    // other kind a Callable yielding a FileOutputStream; a mismatch fails with ClassCastException.
    switch (kind) {
      case 0:
        {
          FileInputStream stream = (FileInputStream) ((Callable) target).call();
          closer.closeWhenDone(stream, DirectExecutor.INSTANCE);
          return stream;
        }
      case 1:
        {
          // Kind 1 returns null instead of a stream. An empty array registers nothing.
          Closeable[] streams = (Closeable[]) target;
          // Every stream of the array is registered.
          for (int i = 0; i < streams.length; i++) {
            closer.closeWhenDone(streams[i], DirectExecutor.INSTANCE);
          }
          return null;
        }
      default:
        {
          FileOutputStream stream = (FileOutputStream) ((Callable) target).call();
          closer.closeWhenDone(stream, DirectExecutor.INSTANCE);
          return stream;
        }
    }
  }

  public StreamCloserTask(Callable target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public StreamCloserTask(Closeable[] streams, int kind) {
    this.kind = kind;
    this.target = streams;
  }
}
