package unnamed;

/** How a file transfer to the server ended, as an UploadException reports it. */
public enum UploadStatus {
    UNKNOWN,
    CANCELED,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNAUTHORIZED
}
