// Stand-in for the HTTPS upload of a document's file to the app's Paperwork server (POST to /upload/v1/documentsV2/...); the server is not reachable in this build.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Uploads file to url with the account token it is applied to (SwitchAsyncCallable kind 9: the
 * document's PDF; kind 0). Every upload fails: the server is not there.
 */
public final class UploadTask implements AsyncFunction {
    public final Uploader uploader;
    public final File file;
    public final String url;
    private final int kind;

    public UploadTask(Uploader uploader, File file, String url, int kind) {
        this.uploader = uploader;
        this.file = file;
        this.url = url;
        this.kind = kind;
    }

    /** token is the account's OAuth token, sent as the request's bearer credential. */
    @Override
    public ListenableFuture apply(Object token) {
        if (!file.exists()) {
            return Futures.immediateFailedFuture(new FileNotFoundException("Missing file to upload " + file));
        }
        return Futures.immediateFailedFuture(
                new IOException("The Paperwork server is not available in this build"));
    }
}
