package unnamed;

/**
 * How a multipart upload ended (DispatchCallable's upload kind, and what UploadCall's future
 * yields): the server's answer (second) or the failure (first), exactly one of them set.
 */
public final class UploadResult {
    /** The failure, or null on success. */
    public final UploadException first;
    /** The server's answer, or null on failure. */
    public final CameraOpenResult second;

    /** A success; the marker is never read. */
    public UploadResult(CameraOpenResult answer, byte[] unused) {
        this.first = null;
        this.second = answer;
    }

    public UploadResult(UploadException failure) {
        this.first = failure;
        this.second = null;
    }

    public boolean isSuccess() {
        return first == null;
    }

    public boolean isFailure() {
        return first != null;
    }
}
