// Stand-in for the upload client's progress relay (passes an upload's progress to the request's listener).
package unnamed;

/** Passes the progress of an upload call on to the listener of the request it sends. */
public final class ProgressForwarder {
    private final UploadRequest request;
    private final UploadListener listener;

    public ProgressForwarder(UploadRequest request, UploadListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void onProgress(long bytesSent) {
        listener.onProgress(request, bytesSent);
    }
}
