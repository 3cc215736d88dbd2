package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's part of an account's data sync when the account is taken out of use (sync reason
 * 3, which the wipeout dialog asks for once the server has deleted the account's data): the
 * account's documents leave the local store. They are gone from the server already, so no
 * deletion of them is queued for it.
 */
final class AccountDocumentsWipeout implements AccountSyncManager.Participant {
  private final DocumentRepository2 documents;

  AccountDocumentsWipeout(DocumentRepository2 documents) {
    this.documents = documents;
  }

  @Override
  public ListenableFuture onSync(Object request) {
    if (((SyncRequest) request).reason != 3) {
      return Futures.immediateVoidFuture();
    }
    return Futures.transformAsync(documents.listDocuments(), stored -> {
      List<ListenableFuture<?>> deletions = new ArrayList<>();
      for (Object document : ((DocumentList) stored).documents) {
        deletions.add(documents.deleteDocument(((Document) document).author));
      }
      return Futures.allAsList(deletions);
    }, DirectExecutor.INSTANCE);
  }
}
