package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step after a stack operation of the stack screens, picked by kind. Kind 6: a stack was just
 * created (the input is its id): the document the screen edits (documentId) is put in it, through
 * the store's StackClient.
 */
public final class StackStoreAction implements AsyncFunction {
  private final StackStore store;
  private final String documentId;
  private final int kind;

  /** The marker is never read. */
  public StackStoreAction(StackStore store, String documentId, int kind, byte[] unused) {
    this.store = store;
    this.documentId = documentId;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object input) {
    switch (kind) {
      case 6:
        return ((StackClient) store.stackDatabase).putInStack(documentId, (String) input);
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }
}
