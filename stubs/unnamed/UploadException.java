// Stand-in for the upload client's failure (an upload to the app's server that did not complete).
package unnamed;

/** Why an upload did not complete: status says how it ended (canceled, network, server...). */
public class UploadException extends Exception {
    public final UploadStatus status;

    public UploadException(UploadStatus status, Throwable cause) {
        super("Upload failed: " + status, cause);
        this.status = status;
    }

    public UploadException(UploadStatus status, String message) {
        super(message);
        this.status = status;
    }
}
