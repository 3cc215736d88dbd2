package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Map;

/**
 * A step of DocumentStore's chains, by kind:
 * <ul>
 *   <li>17 (document, page id): once the page is removed from the document, deletes the page's
 *       image file on the io executor;
 *   <li>19 (document id, note): given whether the note differs from the stored one, stores the
 *       new note.
 * </ul>
 */
final class DocumentStep implements AsyncFunction {
    private final DocumentStore store;
    private final Object first;
    private final String second;
    private final int kind;

    DocumentStep(DocumentStore store, Document document, String pageId, int kind) {
        this.store = store;
        this.first = document;
        this.second = pageId;
        this.kind = kind;
    }

    DocumentStep(DocumentStore store, String documentId, String note, int kind) {
        this.store = store;
        this.first = documentId;
        this.second = note;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (kind) {
            case 17: {
                Map pages = ((Document) first).metadata;
                ScanPageProto page = (ScanPageProto) pages.get(second);
                if (page == null || page.fileName == null || page.fileName.isEmpty()) {
                    return Futures.immediateFuture(null);
                }
                String fileName = page.fileName;
                return Futures.submit(() -> {
                    new File(fileName).delete();
                }, store.ioExecutor);
            }
            default: {
                if (!(Boolean) input) {
                    return Futures.immediateFuture(null);
                }
                store.analytics.logEvent(AnalyticsEvent.NOTE_UPDATED);
                return store.modifyDocumentMetadata((String) first, new DispatchFunction(second, 12));
            }
        }
    }
}
