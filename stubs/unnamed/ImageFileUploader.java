// Stand-in for the client that uploads a page's image file to the app's Paperwork server (resumable HTTPS upload); the server is not reachable in this build.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;

/** Uploads page images (PageUploadManager). Every upload fails: the server is not there. */
public final class ImageFileUploader {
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
