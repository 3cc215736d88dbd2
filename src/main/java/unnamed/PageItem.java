package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.function.Supplier;

/**
 * A source of the pages a screen edits (the capture list being scanned, the page being edited):
 * load() reads it, status() gives what it holds now without reading, and describe() is the key
 * under which its changes are announced (StoreHolder). The capture list names the same three
 * getInitialState, getDocumentInfo and getLock; each name answers through the other, so an
 * implementation gives one of each pair. As a Supplier, a FuturesMixin takes it as a source and
 * gets its content: what it holds after a load (the value of status()'s result), or else what the
 * load gave.
 */
public interface PageItem extends Supplier<ListenableFuture> {
  default ListenableFuture load() {
    return getInitialState();
  }

  default ListenableFuture getInitialState() {
    return load();
  }

  default FutureSource status() {
    return getDocumentInfo();
  }

  default FutureSource getDocumentInfo() {
    return status();
  }

  default Object describe() {
    return getLock();
  }

  default Object getLock() {
    return describe();
  }

  /** Loads, then gives the content held: status()'s value, or the loaded value when none. */
  @Override
  default ListenableFuture get() {
    return Futures.transformAsync(load(), loaded -> {
      FutureSource current = status();
      if (current == null) {
        return Futures.immediateFuture(loaded);
      }
      return Futures.transform(current.get(), held -> {
        if (held instanceof ResultFactory) {
          return ((ResultFactory) held).isSuccessful() ? ((ResultFactory) held).getValue() : loaded;
        }
        return held;
      }, MoreExecutors.directExecutor());
    }, MoreExecutors.directExecutor());
  }
}
