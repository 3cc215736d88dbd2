package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A step of saving a page, by kind. Kind 8 runs once the page's image is copied into the page
 * images: the page (its id, crop, rotation and enhancement) is added to the document.
 */
public final class WriteThumbnailStep implements AsyncFunction {
    private final DocumentStore store;
    private final String documentId;
    private final CompletedPage page;
    private final String pageId;
    private final int kind;

    public WriteThumbnailStep(DocumentStore store, String documentId, CompletedPage page, String pageId, int kind) {
        this.store = store;
        this.documentId = documentId;
        this.page = page;
        this.pageId = pageId;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object copiedImage) {
        switch (kind) {
            case 8:
                return store.modifyPage(documentId, new ProtoUpdater(page, pageId, 2));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
