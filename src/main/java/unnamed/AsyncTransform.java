package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step applied to what the step before it gave. Kind 15 (ClickHandler2 kind 9) puts the document
 * documentId into the stack just made for the category stackName: its input is the new stack's id
 * (DocumentRepository2.querySavedDocuments), and the document store links the stack to the
 * document. Any other kind passes its input on.
 */
public final class AsyncTransform implements AsyncFunction {
  public final DocumentPeer peer;
  public final String documentId;
  public final String stackName;
  private final int kind;

  public AsyncTransform(DocumentPeer peer, String documentId, String stackName, int kind, byte[] unused) {
    this.peer = peer;
    this.documentId = documentId;
    this.stackName = stackName;
    this.kind = kind;
  }

  @Override
  public ListenableFuture apply(Object input) {
    switch (kind) {
      case 15:
        return ((LocalDocumentStore) peer.source).copyFile(documentId, (String) input);
      default:
        return Futures.immediateFuture(input);
    }
  }
}
