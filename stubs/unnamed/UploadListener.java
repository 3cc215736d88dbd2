// Stand-in for the upload client's listener (told of the progress and the end of an upload to the app's server).
package unnamed;

/** Told how far an upload is, and when it has finished successfully. */
public interface UploadListener {
    default void onProgress(UploadCall call, long bytesSent) {}

    void onFinished(UploadCall call);
}
