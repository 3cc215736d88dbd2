// Stand-in for the HTTPS upload of a document's file to the app's Paperwork server (POST to /upload/v1/documentsV2/...), sent through the HTTP transport stand-in (TransportClient) to the server replacement.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

/**
 * Uploads file to url with the account token it is applied to (SwitchAsyncCallable kind 9: the
 * document's PDF; kind 0); the future gives the server's answer. The server replacement takes
 * every request as the device account's, so the token is not sent.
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

    @Override
    public ListenableFuture apply(Object token) throws Exception {
        if (!file.exists()) {
            return Futures.immediateFailedFuture(new FileNotFoundException("Missing file to upload " + file));
        }
        return Futures.transform(new TransportClient().upload(url, Files.readAllBytes(file.toPath())),
                stored -> UploadResponse.DEFAULT_INSTANCE, DirectExecutor.INSTANCE);
    }
}
