/*
 * A Guava AsyncFunction with two behaviours, selected by the mode given at construction. Mode 0
 * takes a SourceState and passes it to the controller's prepare. It then starts the loader on the
 * controller's owners with the stored id and index. Any other mode takes an OptionalValue holding
 * an InputStream. A present stream is returned when the settings are plain; otherwise it is closed
 * and a failed future is returned. An absent value makes the FileStore open the stream at index.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

public final class StreamMapper implements AsyncFunction {

  private final int mode;

  public final Object target;

  public final Object argument;

  public final Object loader;

  public final int index;

  @Override
  public final ListenableFuture apply(Object arg) {
    switch (mode) {
      case 0:
        Object target = this.target;
        Object loader = this.loader;
        Object argument = this.argument;
        int index = this.index;

        SourceState input = (SourceState) arg;

        SourceController controller = (SourceController) target;
        // prepare runs before controller.owners is read, so the load uses the owners as they stand
        // after prepare.
        controller.prepare(input);

        return ((Loader) loader).load(controller.owners, (String) argument, index);

      default:
        target = this.target;
        argument = this.argument;
        index = this.index;

        OptionalValue optional = (OptionalValue) arg;

        if (optional.isPresent()) {
          if (!FileStore.isPlain((NestedSettingsMessage) argument)) {
            // Closed here because the failed future gives the caller no stream to close.
            AccountMenuUtils.closeQuietly((InputStream) optional.get());
            return Futures.immediateFailedFuture(new MissingFileException());
          }
          return Futures.immediateFuture((InputStream) optional.get());
        }
        return ((FileStore) target).open(index);
    }
  }

  public StreamMapper(FileStore target, NestedSettingsMessage argument, FileOptions loader, int index, int mode) {
    this.mode = mode;
    this.target = target;
    this.argument = argument;
    this.loader = loader;
    this.index = index;
  }

  public StreamMapper(SourceController target, Loader loader, String argument, int index, int mode) {
    this.mode = mode;
    this.target = target;
    this.loader = loader;
    this.argument = argument;
    this.index = index;
  }
}
