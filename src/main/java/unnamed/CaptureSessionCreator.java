package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Opens the capture session of one camera from its output configurations; the subclasses differ
 * in which camera2 call they use (bare surfaces, output configurations, or a full session
 * configuration with session parameters). A failure is logged and reported to the callback as a
 * configure failure.
 */
public abstract class CaptureSessionCreator {
    public final CameraIdentifier cameraId;
    /** The session's operating mode; HIGH_SPEED asks for a constrained high-speed session. */
    public final OperatingMode sessionMode;
    public final DeviceInfo deviceInfo;
    public final RequestFactory requestFactory;
    protected final ComponentHolder componentHolder;

    protected CaptureSessionCreator(CameraIdentifier cameraId, Object operatingMode, DeviceInfo deviceInfo,
            RequestFactory requestFactory, ComponentHolder componentHolder, byte[] unused1, byte[] unused2,
            byte[] unused3, byte[] unused4) {
        this.cameraId = cameraId;
        this.sessionMode = operatingMode instanceof OperatingMode ? (OperatingMode) operatingMode : OperatingMode.NORMAL;
        this.deviceInfo = deviceInfo;
        this.requestFactory = requestFactory;
        this.componentHolder = componentHolder;
    }

    /** Asks camera for a session over configs; its state is reported to callback on stateHandler. */
    protected abstract void createSession(CameraSessionInfo camera, SessionCallback callback,
            List<OutputConfig> configs, Handler stateHandler);
}
