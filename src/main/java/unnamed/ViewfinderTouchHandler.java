/*
 * Feeds viewfinder touch events to a gesture detector and a scale detector, and keeps the state
 * used for metering. A metering calculator is rebuilt when the preview size (from layout) or the
 * camera session (from attachCamera) changes, but only once both are known. setMeteringRegions
 * sends one rectangle as the exposure, focus and white-balance region. release clears the session,
 * so later metering calls do nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Handles taps and pinch-to-zoom on the viewfinder to adjust FOV and metering points. */
public final class ViewfinderTouchHandler implements View.OnTouchListener, View.OnLayoutChangeListener {
  public RenameDocumentPeer session;
  public RectF previewBounds;
  private final WrapperHelper zoomController;
  private final GestureDetector gestureDetector;
  private final ScaleGestureDetector scaleDetector;
  public Logger meteringCalculator;

  public ViewfinderTouchHandler(Context context, WrapperHelper displayProvider, byte[] scaleListener, byte[] tapListener, byte[] swipeListener) {
    zoomController = displayProvider;
    gestureDetector = new GestureDetector(context, new ViewfinderGestureListener(this));
    scaleDetector = new ScaleGestureDetector(context, new ViewfinderScaleListener(this));
  }

  public final synchronized void attachCamera(CameraController camera) {
    this.session = new RenameDocumentPeer(camera);
    this.updateMetering();
  }

  private final synchronized void updateMetering() {
    RenameDocumentPeer session = this.session;
    // Nothing is built until both the layout bounds and a session exist, so it does not matter
    // whether attachCamera or the first layout comes first.
    if (this.previewBounds != null && session != null) {
      WrapperHelper provider = this.zoomController;
      SensorInfo source = ((CharacteristicsReader) session.documentId).lensFacing();
      int rotation = ((CharacteristicsReader) session.documentId).sensorOrientation();

      RectF previewBounds = this.previewBounds;
      RectF crop = new RectF((Rect) session.helper);
      Object target = provider.target;
      this.meteringCalculator = new Logger((Display) target,
          source,
          rotation,
          previewBounds,
          crop);
    }
  }

  public final synchronized void setMeteringRegions(MeteringRectangle area) {
    RenameDocumentPeer session = this.session;
    // With no session (before attachCamera or after release), this does nothing. The three regions
    // go out in one parameter set.
    if (session != null) {
      ((CameraController) session.saver).setRequestParameters(ImmutableSet.of(
          FrameCallbackHandler.entry(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{area}),
          FrameCallbackHandler.entry(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{area}),
          FrameCallbackHandler.entry(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{area})));
    }
  }

  final synchronized void release() {
    this.session = null;
    this.meteringCalculator = null;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    ScaleGestureDetector currentScaleDetector = this.scaleDetector;
    // Each result is computed before the two are combined, so both detectors see every event.
    // Short-circuiting here would keep events from the gesture detector whenever the scaler
    // handles them.
    boolean handledByScaler = currentScaleDetector != null && currentScaleDetector.onTouchEvent(event);

    GestureDetector currentGestureDetector = this.gestureDetector;
    boolean handledByGesture = currentGestureDetector != null && currentGestureDetector.onTouchEvent(event);

    return handledByScaler || handledByGesture;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // The bounds start at 0,0 with the view's size. For example, left 0, top 200, right 1080 and
    // bottom 2000 give 1080 by 1800.
    this.previewBounds = new RectF(0.0f, 0.0f, right - left, bottom - top);
    this.updateMetering();
  }
}
