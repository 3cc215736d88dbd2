package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * A camera capture session (CameraSessionWrapper over the framework's CameraCaptureSession): it
 * sends single, burst and repeating requests, prepares output surfaces, and stops, aborts or
 * closes. The request methods return the session's sequence id.
 */
public interface SessionWrapper extends AutoCloseable {
    int capture(CaptureRequestKey request, CaptureTracker callbacks, Handler handler)
            throws CameraAccessException, CameraAccessError;

    int captureBurst(List requests, CaptureTracker callbacks, Handler handler)
            throws CameraAccessException, CameraAccessError;

    int setRepeatingRequest(CaptureRequestKey request, CaptureTracker callbacks, Handler handler)
            throws CameraAccessException, CameraAccessError;

    CameraSessionInfo getDevice();

    void prepareSurface(Surface surface, int maxCount);

    void updateOutputs(List outputs);

    void abort() throws CameraAccessException, CameraAccessError;

    void stopRepeating() throws CameraAccessException, CameraAccessError;

    @Override
    void close();
}
