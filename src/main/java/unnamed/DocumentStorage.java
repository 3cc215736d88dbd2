package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * Where auto-import keeps a detected document's image: analyze() examines the encoded page image
 * first (its future gives what the writer needs), then the image is written into the store on
 * executor (PipedDocumentWriter).
 */
public abstract class DocumentStorage {
    public final Executor executor;

    protected DocumentStorage(Executor executor) {
        this.executor = executor;
    }

    public abstract ListenableFuture analyze(Object encodedImage);
}
