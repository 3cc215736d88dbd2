package unnamed;

import android.hardware.camera2.CaptureRequest;

/**
 * Keeps track of the capture requests of a session by id: each request carries its id as the
 * request's tag (a Long), markFinished records a request as done, and current() is the id of the
 * latest finished one (-1 before any).
 */
public final class RequestIdTracker {
    private long current = -1L;

    /** The id a request was tagged with, or null when it has none. */
    public static Long requestIdOf(Object request) {
        Object tag = null;
        if (request instanceof CaptureRequestKey) {
            tag = ((CaptureRequestKey) request).request.getTag();
        } else if (request instanceof CaptureRequest) {
            tag = ((CaptureRequest) request).getTag();
        } else if (request instanceof Long) {
            tag = request;
        }
        return tag instanceof Long ? (Long) tag : null;
    }

    public synchronized void markFinished(long id) {
        if (id > current) {
            current = id;
        }
    }

    public synchronized long current() {
        return current;
    }
}
