package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads something of one page of a document, by kind. Kind 4 gives the page's stored record (its
 * ScanPageProto from the document's metadata), or the default record when the document has none
 * for that page id.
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
                Object page = document.metadata.get(pageId);
                return Futures.immediateFuture(page != null ? page : ScanPageProto.DEFAULT_INSTANCE);
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
