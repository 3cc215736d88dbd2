// Stand-in for the camera library's request processor (sends a session's capture requests to the camera device), which this build does not have; the camera is the camera stand-in behind each stream.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sends the capture requests of one session to the camera. A single request (submit) has the
 * camera take a picture for each stream of the frames allocated for it (their stream groups get
 * the image); the repeating request (the preview) marks its streams as streaming until it is
 * stopped or replaced. Bursts are not offered by the camera.
 */
public final class RequestProcessor {
    private FrameRequest repeating;

    public RequestProcessor(Object params, Object dispatcher, Object binder, Object styledAttributes,
            Object deviceInfo, Object frameCallbacks, Object options, Object logger, byte[] unused1,
            byte[] unused2, byte[] unused3, byte[] unused4, byte[] unused5, byte[] unused6) {}

    /** frameRequests[i] is captured into the frames (stream slots) of requestFilters[i]. */
    public void submit(List frameRequests, List requestFilters) throws CameraException {
        if (frameRequests.size() != requestFilters.size()) {
            throw new CameraException("Each request needs its frames");
        }
        for (Object slots : requestFilters) {
            for (Object slot : (Set) slots) {
                for (Object group : ((ConfigPlan) slot).streams) {
                    StreamGroup streamGroup = (StreamGroup) group;
                    if (!(streamGroup.getStream() instanceof DeviceStream)) {
                        throw new CameraException("Not a stream of this camera: " + streamGroup.getStream());
                    }
                    ImageProxy image = ((DeviceStream) streamGroup.getStream()).capture();
                    streamGroup.setTimestamp(new CaptureTimestamp(image.getTimestamp(), 0, 0));
                    streamGroup.setImageSlot(image);
                }
            }
        }
    }

    public void submitBurst(FrameRequest donor, Set requests) throws CameraException {
        throw new CameraException("Bursts are not supported by this camera");
    }

    public synchronized void setRepeating(FrameRequest request) throws CameraException {
        stopRepeating();
        for (Object target : request.outputTargets) {
            ((cns) target).stream.streaming = true;
        }
        repeating = request;
    }

    public synchronized void stopRepeating() {
        if (repeating != null) {
            for (Object target : repeating.outputTargets) {
                ((cns) target).stream.streaming = false;
            }
            repeating = null;
        }
    }

    /** A new request builder: no surfaces, cameras or output targets yet. */
    public AppHelper getRequestBuilder() throws CameraException {
        return new AppHelper(new HashMap(), new HashSet(), new HashSet());
    }
}
