package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashMap;

/**
 * Updates one local document from the server's record of it, picked by kind. Kind 1: the input is
 * the document's exported file; with no server record (update is null) there is nothing to do,
 * otherwise DocumentUpdater saves the record's values over the local document.
 */
public final class DocumentUpdateStep implements AsyncFunction {
    private final SyncManager syncManager;
    private final String documentId;
    private final ItemRecord update;
    private final int kind;

    public DocumentUpdateStep(SyncManager syncManager, String documentId, ItemRecord update, int kind) {
        this.syncManager = syncManager;
        this.documentId = documentId;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object exported) throws Exception {
        switch (kind) {
            case 1:
            default:
                if (update == null) {
                    return Futures.immediateFuture(null);
                }
                return new DocumentUpdater(syncManager, update, new HashMap(), AbsentFuture.INSTANCE).apply(exported);
        }
    }
}
