package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step applied to a loaded document. Kind 15 (ClickHandler2 kind 9) puts the document into a
 * new stack named stackName: the store calls it needs are not in this tree yet, so the step fails
 * with an UnsupportedOperationException, which the caller logs as "Error creating and adding
 * stack"; any other kind passes the document on.
 */
public final class AsyncTransform implements AsyncFunction {
  public final DocumentPeer peer;
  public final String stackName;
  public final String documentId;
  private final int kind;

  public AsyncTransform(DocumentPeer peer, String stackName, String documentId, int kind, byte[] unused) {
    this.peer = peer;
    this.stackName = stackName;
    this.documentId = documentId;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object loadedDocument) {
    switch (kind) {
      case 15:
        return Futures.immediateFailedFuture(new UnsupportedOperationException(
            "Adding document " + documentId + " to a new stack " + stackName + " is not supported"));
      default:
        return Futures.immediateFuture(loadedDocument);
    }
  }
}
