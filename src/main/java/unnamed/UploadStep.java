package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Kind 0: once a document's cover page image is uploaded (PageTask kind 16), goes on with the
 * document itself; the page's upload result is dropped, a failed page upload fails the chain
 * before this step.
 */
public final class UploadStep implements AsyncFunction {
    private final UploadManager uploadManager;
    private final Document document;
    private final int kind;

    public UploadStep(UploadManager uploadManager, Document document, int kind) {
        this.uploadManager = uploadManager;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object pageUploadResult) {
        return Futures.immediateFuture(document);
    }
}
