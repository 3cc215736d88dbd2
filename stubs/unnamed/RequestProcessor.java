// Stand-in for the camera library's request processor (sends a session's capture requests to the camera device); with no camera device here every request is refused.
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Sends the capture requests of one session to the camera: single requests (submit), bursts,
 * the repeating request, and gives the session's request builder. There is no camera device here,
 * so each of them fails with a CameraException; stopping the repeating request has nothing to stop.
 */
public final class RequestProcessor {
    private static final String NO_CAMERA = "No camera device on this device";

    public RequestProcessor(Object params, Object dispatcher, Object binder, Object styledAttributes,
            Object deviceInfo, Object frameCallbacks, Object options, Object logger, byte[] unused1,
            byte[] unused2, byte[] unused3, byte[] unused4, byte[] unused5, byte[] unused6) {}

    public void submit(List frameRequests, List requestFilters) throws CameraException {
        throw new CameraException(NO_CAMERA);
    }

    public void submitBurst(FrameRequest donor, Set requests) throws CameraException {
        throw new CameraException(NO_CAMERA);
    }

    public void setRepeating(FrameRequest request) throws CameraException {
        throw new CameraException(NO_CAMERA);
    }

    public void stopRepeating() {}

    public AppHelper getRequestBuilder() throws CameraException {
        throw new CameraException(NO_CAMERA);
    }
}
