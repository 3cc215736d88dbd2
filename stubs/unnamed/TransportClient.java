// Stand-in for the HTTP (Cronet) transport the app's file uploads and downloads go through: its requests go in process to the server replacement (PaperworkServer) that the setting names.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.concurrent.Executors;

/**
 * Sends HTTP requests to the server: a file's upload (POST of its bytes to an upload URL) and
 * download (GET of a download URL), answered by the server the setting names, or failing as an
 * unreachable server's would. Other requests (an image sent for analysis) are not served.
 */
public class TransportClient {
    /** Where requests wait for their answer: off the caller's thread, as on a network. */
    private static final ListeningExecutorService REQUESTS = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ServerRequest");
        thread.setDaemon(true);
        return thread;
    }));

    public ListenableFuture send(Object request) {
        return Futures.immediateFailedFuture(new IOException("The Paperwork server is not available in this build"));
    }

    /** Uploads body to url; the future gives the stored file. */
    public ListenableFuture upload(String url, byte[] body) {
        return REQUESTS.submit(() -> PaperworkServer.fromSetting().upload(url, body));
    }

    /** The bytes of the file the download url names. */
    public ListenableFuture download(String url) {
        return REQUESTS.submit(() -> PaperworkServer.fromSetting().download(url));
    }
}
