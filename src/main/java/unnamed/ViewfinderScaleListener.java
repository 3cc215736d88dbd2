package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Pinch to zoom: the camera's zoom ratio follows the pinch, between 1 and the camera's maximum. The
 * zoom controller is made for the camera the handler has when the first pinch starts, and made
 * again when the handler gets another camera.
 */
public final class ViewfinderScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final ViewfinderTouchHandler handler;
    private ZoomController zoom;
    private Object zoomCamera;

    public ViewfinderScaleListener(ViewfinderTouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return zoomController() != null;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        ZoomController controller = zoomController();
        if (controller == null) {
            return false;
        }
        float ratio = controller.zoomRatio * detector.getScaleFactor();
        controller.zoomRatio = Math.max(1.0f, Math.min(controller.maxZoomRatio, ratio));
        controller.applyZoom();
        return true;
    }

    private ZoomController zoomController() {
        RenameDocumentPeer session = handler.session;
        Object camera = session == null ? null : session.saver;
        if (!(camera instanceof CameraController)) {
            zoom = null;
            zoomCamera = null;
            return null;
        }
        if (zoom == null || zoomCamera != camera) {
            zoom = new ZoomController((CameraController) camera);
            zoomCamera = camera;
        }
        return zoom;
    }
}
