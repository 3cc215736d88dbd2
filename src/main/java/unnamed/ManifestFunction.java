package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A step run once a document's image copies are all done, by kind. Kind 7 points each page that got
 * a full-size copy at the copied file: pageCopies maps a page's index to the future of the copy's
 * path. It gives the updated document.
 */
public final class ManifestFunction implements Callable {
    private final Object document;
    private final Map pageCopies;
    private final int kind;

    public ManifestFunction(CompletedDocument document, Map pageCopies, int kind) {
        this.document = document;
        this.pageCopies = pageCopies;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 7: {
                CompletedDocument completedDocument = (CompletedDocument) document;
                for (Map.Entry entry : (Iterable<Map.Entry>) pageCopies.entrySet()) {
                    int index = (Integer) entry.getKey();
                    CompletedPage page = (CompletedPage) completedDocument.pages.get(index);
                    page.fullSizeImagePath = (String) Futures.getDone((ListenableFuture) entry.getValue());
                }
                return completedDocument;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
