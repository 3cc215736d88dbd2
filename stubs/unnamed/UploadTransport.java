// Stand-in for the settings of the server's resumable-upload client: its HTTP transport, credentials and executor; no network is reachable here.
package unnamed;

import java.util.concurrent.ExecutorService;

/** What the upload service uploads with (UploadServiceProvider). */
public final class UploadTransport {
    public final TransportClient transport;
    public final FrameCallbackHandler credentials;
    public final ExecutorService executor;

    public UploadTransport(TransportClient transport, FrameCallbackHandler credentials, ExecutorService executor,
            byte[] unused, byte[] unused2, byte[] unused3, short[][] unused4) {
        this.transport = transport;
        this.credentials = credentials;
        this.executor = executor;
    }
}
