// Stand-in for the client that uploads a page's image file to the app's Paperwork server (resumable HTTPS upload, here one POST through the transport stand-in to the server replacement) and has an auto-imported page image analysed there.
package unnamed;

import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Uploads page images (PageUploadManager), and sends an auto-imported page's image for analysis
 * (DocumentStorage), through the upload service's transport.
 */
public final class ImageFileUploader extends DocumentStorage {
    private final UploadServiceHolder service;

    public ImageFileUploader(Executor executor, UploadServiceHolder service) {
        super(executor);
        this.service = service;
    }

    /** The server's analysis of the encoded image, as the transport answers it. */
    @Override
    public ListenableFuture analyze(Object encodedImage) {
        return service.providers.transport.send(encodedImage);
    }

    /**
     * Uploads size bytes of data as the image of type of page pageId in document documentId, under
     * uploadTag (its file uuid); the future gives the server's answer to the upload. The stream is
     * closed here.
     */
    public ListenableFuture storeImage(InputStream data, long size, String documentId, String pageId,
            ImageType type, String uploadTag, boolean flag) {
        byte[] image;
        try (InputStream in = data) {
            image = ByteStreams.toByteArray(in);
        } catch (IOException e) {
            return Futures.immediateFailedFuture(e);
        }
        String url = String.format("https://%s/upload/v1/documentsV2/%s?file_uuid=%s&file_type=%s&alt=PROTO",
                CaptureGraph.SERVER_HOST, documentId, uploadTag, type.name());
        return Futures.transform(service.providers.transport.upload(url, image),
                stored -> UploadResponse.DEFAULT_INSTANCE, DirectExecutor.INSTANCE);
    }
}
