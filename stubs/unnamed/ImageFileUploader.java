// Stand-in for the client that uploads a page's image file to the app's Paperwork server (resumable HTTPS upload) and has an auto-imported page image analysed there; uploads do not reach the server in this build.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Uploads page images (PageUploadManager), and makes an auto-imported page's image into the
 * request the server annotates it by (DocumentStorage; PipedDocumentWriter sends it). Every
 * upload fails: the server is not there.
 */
public final class ImageFileUploader extends DocumentStorage {
    private final UploadServiceHolder service;

    public ImageFileUploader(Executor executor, UploadServiceHolder service) {
        super(executor);
        this.service = service;
    }

    /** The annotate request of the encoded image. */
    @Override
    public ListenableFuture analyze(Object encodedImage) {
        return Futures.immediateFuture(new AnnotateRequest(ByteBlob.copyFrom((byte[]) encodedImage)));
    }

    /**
     * Uploads size bytes of data as the image of type of page pageId in document documentId, under
     * uploadTag; the future gives the server's upload request. The stream is closed here.
     */
    public ListenableFuture storeImage(InputStream data, long size, String documentId, String pageId,
            ImageType type, String uploadTag, boolean flag) {
        try {
            data.close();
        } catch (IOException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.immediateFailedFuture(
                new IOException("The Paperwork server is not available in this build"));
    }
}
