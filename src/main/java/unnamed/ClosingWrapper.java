/*
 * Closes a delegate after logging, through the session's wakelock, the reason for the close.
 */
package unnamed;

public final class ClosingWrapper implements NoThrowCloseable {
    public final CameraSession session;
    public final String reason;
    public final NoThrowCloseable delegate;

    public ClosingWrapper(CameraSession session, String str, NoThrowCloseable noThrowCloseable) {
        this.session = session;
        this.reason = str;
        this.delegate = noThrowCloseable;
    }

    @Override
    public final void close() {
        final CameraSession cameraSession = this.session;
        final String str = this.reason;
        final NoThrowCloseable noThrowCloseable = this.delegate;

        // An empty reason logs just "Closed by ", and a reason of "user" logs "Closed by user". A
        // null reason throws NullPointerException before the delegate is closed.
        cameraSession.wakelock.log(str.length() != 0? "Closed by ".concat(str): new String("Closed by "));
        // Runs after the log call, so the log line appears before any effect of closing.
        noThrowCloseable.close();
    }
}
