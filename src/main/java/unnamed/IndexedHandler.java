package unnamed;

/**
 * A shared constant picked by its kind: OutstandingUploadsModule keeps kind 9 and
 * UploadReviewConstants kind 10. Nothing in the app reads them yet.
 */
public final class IndexedHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }
}
