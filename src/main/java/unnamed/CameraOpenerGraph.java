/*
 * Holds the collaborators needed to open a camera and its capture sessions, set once through the
 * constructor and exposed as public final fields. The logger is not the passed holder itself but
 * one created from it under the tag "CameraOpener". newOpenSession builds a SessionOpenRequest
 * from a given configurator and handler, sharing this graph's request factory, logger and the
 * private fallback factory. pendingOpener is the only mutable field.
 */
package unnamed;

import android.os.Handler;

public final class CameraOpenerGraph {
    public final SessionParams cameraConfig;
    public final CameraOpenRequester settings;
    public final SessionOpener sessionOpener;
    public final RequestFactory requestFactory;
    public final Handler handler;
    public final SessionConfigurator sessionConfigurator;
    public final CloseableGroup sessionCallbacks;
    public final FrameCallbackHandler surfaceFactory;
    public final ComponentHolder logger;
    public final CaptureTimer timer;
    private final CameraMath fallbackSurfaceFactory;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public PendingOpener pendingOpener;

    public CameraOpenerGraph(SessionParams cameraConfig, CameraOpenRequester settings, SessionOpener sessionOpener, RequestFactory requestFactory, Handler handler, final SessionConfigurator sessionConfigurator, final CloseableGroup sessionCallbacks, FrameCallbackHandler surfaceFactory, ComponentHolder componentHolder, CameraMath fallbackSurfaceFactory, CaptureTimer timer, byte[] unusedBytes1, byte[] unusedBytes2, byte[] unusedBytes3, byte[] unusedBytes4, byte[] unusedBytes5, byte[] unusedBytes6) {
        this.cameraConfig = cameraConfig;
        this.settings = settings;
        this.sessionOpener = sessionOpener;
        this.requestFactory = requestFactory;
        this.handler = handler;
        this.sessionConfigurator = sessionConfigurator;
        this.sessionCallbacks = sessionCallbacks;
        this.surfaceFactory = surfaceFactory;
        this.fallbackSurfaceFactory = fallbackSurfaceFactory;
        this.logger = componentHolder.createLogger("CameraOpener");
        this.timer = timer;
    }

    /**
     * The parameters shadow the fields of the same names, so a session can be opened with a
     * configurator and handler other than the graph's own.
     */
    public final SessionOpenRequest newOpenSession(SessionConfigurator sessionConfigurator, Handler handler) {
        return new SessionOpenRequest(sessionConfigurator, this.requestFactory, handler, this.logger, this.fallbackSurfaceFactory, null, null, null);
    }
}
