package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The last step of a document's upload, picked by kind. Kind 2: the server has saved the
 * document's metadata (the response is the input), so the local document is brought in step with
 * the server's copy.
 */
public final class DocumentFinisher implements AsyncFunction {
    private final UploadManager uploadManager;
    private final Document document;
    private final int kind;

    public DocumentFinisher(UploadManager uploadManager, Document document, int kind) {
        this.uploadManager = uploadManager;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object response) {
        switch (kind) {
            case 2:
            default:
                return uploadManager.syncDocument(document);
        }
    }
}
