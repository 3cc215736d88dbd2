package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads something of one page of a document, by kind. Kind 4, for the document's deletion, deletes
 * the page's image file and gives the page's stored record (its ScanPageProto from the document's
 * metadata), or the default record when the document has none for that page id.
 */
public final class PageLoadTask implements AsyncCallable {
    private final Document document;
    private final String pageId;
    private final int kind;

    public PageLoadTask(Document document, String pageId, int kind) {
        this.document = document;
        this.pageId = pageId;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        switch (kind) {
            case 4: {
                // A deleted document's page (RenameDocumentPeer.fetchPages): its image file goes.
                Object page = document.metadata.get(pageId);
                if (page != null && !((ScanPageProto) page).fileName.isEmpty()) {
                    new java.io.File(((ScanPageProto) page).fileName).delete();
                }
                return Futures.immediateFuture(page != null ? page : ScanPageProto.DEFAULT_INSTANCE);
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
