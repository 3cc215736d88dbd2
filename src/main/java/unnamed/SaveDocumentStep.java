package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The sync step after a downloaded document was saved. Kind 9: completes with the saved document
 * once the save succeeded, so later sync steps see exactly what was stored.
 */
public final class SaveDocumentStep implements AsyncFunction {
    public final SyncManager syncManager;
    public final OptionalValue clock;
    public final Document document;
    public final ItemRecord itemRecord;
    private final int kind;

    public SaveDocumentStep(SyncManager syncManager, OptionalValue clock, Document document, ItemRecord itemRecord, int kind) {
        this.syncManager = syncManager;
        this.clock = clock;
        this.document = document;
        this.itemRecord = itemRecord;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object saveResult) {
        switch (kind) {
            case 9:
                return Futures.immediateFuture(document);
            default:
                throw new IllegalArgumentException("Unknown SaveDocumentStep kind " + kind);
        }
    }
}
