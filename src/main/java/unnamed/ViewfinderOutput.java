/*
 * Links a camera viewfinder to a frame server. The constructor builds a ViewfinderSession from a
 * touch handler, a camera device and the viewfinder. Callers must set frameServer and streamConfig
 * before calling onFrameServerCreate. That method finds the matching stream, routes viewfinder
 * frames into it, opens the camera session and attaches the camera to the touch handler.
 * setFlashEnabled sends flash and exposure options to the frame server once it exists.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableSet;

import android.hardware.camera2.CaptureRequest;
import android.view.Display;

import com.google.android.libraries.camera.viewfinder.Viewfinder;

public final class ViewfinderOutput {
    public static final Logger5 logger = Logger5.forClassName("com/google/area120/paperwork/android/pixelcamerakit/FrameServerController");
    public final ViewfinderSession output;
    public final Display display;
    public final CharacteristicsReader viewfinderCallbacks;
    public final FrameOutput cameraSettings;
    public CameraController frameServer;
    public StreamConfig streamConfig;
    public final CameraCapabilities capabilities;
    public final Scheduler scheduler;

    /**
     * The four trailing byte arrays are never read; they only make this constructor's signature
     * distinct.
     */
    public ViewfinderOutput(Display display, Scheduler scheduler, CharacteristicsReader viewfinderCallbacks, CameraCapabilities capabilities, ViewfinderProviders providers, FrameOutput cameraSettings, Viewfinder viewfinder, byte[] disambiguator1, byte[] disambiguator2, byte[] disambiguator3, byte[] disambiguator4) {
        super();
        this.display = display;

        // Read but not used further.
        Object sessionLogger = ViewfinderSession.logger;
        Object handler = ((DelegateProvider) providers.right).get();
        CameraDevice2 cameraDevice = (CameraDevice2) ((DelegateProvider) providers.left).get();
        // A missing camera device fails construction here, before any session is built.
        if(cameraDevice == null){
            throw new NullPointerException();
        }
        
        this.output = new ViewfinderSession((ViewfinderTouchHandler)handler, cameraDevice, viewfinder);
        this.cameraSettings = cameraSettings;
        this.scheduler = scheduler;
        this.capabilities = capabilities;
        this.viewfinderCallbacks = viewfinderCallbacks;
    }

    public final void onFrameServerCreate() {
        ViewfinderSession session = this.output;
        CameraController controller = this.frameServer;
        // Both public fields must be assigned before this call; if either is null,
        // NullPointerException is thrown.
        Preconditions.checkNotNull(controller);
        StreamConfig config = this.streamConfig;
        Preconditions.checkNotNull(config);
        
        StreamHandle streamHandle = controller.streams().find(config);
        // With no matching stream, the error is logged and the method returns, leaving no frame
        // callback registered and no session opened.
        if (streamHandle == null) {
            ((LogBuilder)((LogBuilder)ViewfinderSession.logger.atError()).withLogSite("com/google/area120/paperwork/android/viewfinder/ViewfinderOutput", "onFrameServerCreate", 53, "ViewfinderOutput.java")).log("No stream found for configuration (%s). This should not happen", config);
            return;
        }

        // The frame callback is registered on the viewfinder before the camera session is opened
        // below.
        session.viewfinder.a(config.surface, frame -> streamHandle.onFrame(frame));
        session.cameraSession = controller.openSession(controller.createOutput(streamHandle));
        session.touchHandler.attachCamera(controller);
    }

    
    public final void setFlashEnabled(boolean enable) {
        CameraController controller = this.frameServer;
        if (controller != null) {
            // Per camera2 constants, flash mode is 2 (torch) when enabling and 0 (off) otherwise,
            // with auto-exposure mode 1 (on). While frameServer is null the call does nothing, and
            // the request is not remembered for later.
            controller.setRequestOptions(ImmutableSet.of(
                    FrameCallbackHandler.option(CaptureRequest.FLASH_MODE, true != enable ? 0 : 2),
                    FrameCallbackHandler.option(CaptureRequest.CONTROL_AE_MODE, 1)));
        }
    }

}
