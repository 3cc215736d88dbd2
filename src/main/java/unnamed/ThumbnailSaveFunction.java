package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

/**
 * Kind 18, the last step of re-cropping a page: gets the documents read back after the page was
 * modified (the DocumentList of DocumentStore.modifyPage, PageTask kind 5) and completes with the
 * modified document (the one with the same id, author, as document), or with document itself when
 * it is not among them.
 */
public final class ThumbnailSaveFunction implements AsyncFunction<Object, Object> {
    private final DocumentStore store;
    private final Document document;
    private final String pageName;
    private final int kind;

    public ThumbnailSaveFunction(DocumentStore store, Document document, String pageName, int kind) {
        this.store = store;
        this.document = document;
        this.pageName = pageName;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture<Object> apply(Object documents) {
        if (documents instanceof DocumentList) {
            for (Object candidate : (List) ((DocumentList) documents).documents) {
                if (candidate instanceof Document
                        && ((Document) candidate).author.equals(document.author)) {
                    return Futures.immediateFuture(candidate);
                }
            }
        }
        return Futures.immediateFuture(document);
    }
}
