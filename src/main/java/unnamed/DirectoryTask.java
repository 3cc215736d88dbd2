package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 8: loads the saved documents still waiting to be filed (need_to_file), as a DocumentList.
 * DocumentRepository3 reads them with ReadOp kind 2.
 */
final class DirectoryTask implements AsyncCallable {
    private final DocumentStore store;
    private final int kind;

    DirectoryTask(DocumentStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        return store.metadataDao.readAllDocuments();
    }
}
