package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

/**
 * A source of the pages a screen edits (the capture list being scanned, the page being edited):
 * load() reads it, status() gives what it holds now without reading, and describe() is the key
 * under which its changes are announced (StoreHolder). The capture list names the same three
 * getInitialState, getDocumentInfo and getLock; each name answers through the other, so an
 * implementation gives one of each pair. As a Supplier, a FuturesMixin takes it as a source.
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

  /** The current content: what status() holds, else a fresh load. */
  @Override
  default ListenableFuture get() {
    FutureSource current = status();
    return current != null ? current.get() : load();
  }
}
