package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The last step of a document's upload, picked by kind. Kind 2: the server has saved the
 * document's metadata (the response is the input), so the upload request that was sent is done:
 * it leaves the document (its uploads_table row goes), unless the document was changed since and
 * holds a newer request; then the stored document is loaded again.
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
            default: {
                long requested = requestTime(document);
                ListenableFuture done = uploadManager.pageStore.updateDocument(document.author, stored -> {
                    Document current = (Document) stored;
                    if ((current.flags & 8) == 0 || requestTime(current) != requested) {
                        return current;
                    }
                    ProtoBuilder builder = current.toBuilder();
                    builder.copyOnWrite();
                    ((Document) builder.instance).cropSettings = null;
                    ((Document) builder.instance).flags &= ~8;
                    return builder.build();
                });
                return Futures.transformAsync(done, updated -> uploadManager.syncDocument(document),
                        DirectExecutor.INSTANCE);
            }
        }
    }

    /** When the document's pending upload was asked for. */
    private static long requestTime(Document document) {
        return (document.cropSettings == null ? CropSettings.defaultInstance : document.cropSettings).timestamp;
    }
}
