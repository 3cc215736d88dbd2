package unnamed;

import android.view.Surface;

/**
 * Receives the state changes of a camera capture session (SessionStateCallback forwards the
 * framework's CameraCaptureSession.StateCallback here, with the session wrapped).
 */
public interface SessionCallback {
    void onActive();

    void onClosed(SessionWrapper session);

    void onConfigureFailed(SessionWrapper session);

    /** The session could not be configured, before any session object existed. */
    default void onConfigureFailed() {
        onConfigureFailed(null);
    }

    void onConfigured(SessionWrapper session);

    void onReady();

    void onSurfacePrepared(Surface surface);
}
