/*
 * Connects a crop editor screen to its data. bindButtons pushes the stored CropInput into the
 * QuadEditorView's CropEditorController and wires the reset and rotate buttons through the
 * presenter's click wrapper. clampPoint limits a point to a bitmap's extent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import com.google.area120.paperwork.android.edit.crop.QuadEditorView;

public final class CropViewBinder {
  public final Object host;
  public final Object presenter;
  public final Object feedbackHandler;
  public Object cropInput;

  /**
   * Only this constructor stores an AppHelper in presenter, which is the type bindButtons casts it
   * to.
   */
  public CropViewBinder(AnalyticsLogger controller, ColorEnhanceControlsFragment corners, AppHelper lineScratch) {
    this.feedbackHandler = controller;
    this.host = corners;
    this.presenter = lineScratch;
  }

  public CropViewBinder(ComponentRoot controller, AppComponent corners, ComponentEntryPoint lineScratch) {
    this.presenter = controller;
    this.host = corners;
    this.feedbackHandler = lineScratch;
  }

  public CropViewBinder(ComponentRoot controller, ComponentFactory corners, EntryPointFactory lineScratch) {
    this.presenter = controller;
    this.host = corners;
    this.feedbackHandler = lineScratch;
  }

  public static final PointF clampPoint(PointF controller, Bitmap corners) {
    // Builds a new point, so the argument itself is left unchanged.
    return new PointF(MathUtils.clamp(controller.x, 0.0F, corners.getWidth()), MathUtils.clamp(controller.y, 0.0F, corners.getHeight()));
  }

  public final void bindButtons(View controller) {
    // Nothing is bound until both a view and a crop input are present.
    if (controller == null || cropInput == null) {
      return;
    }
    QuadEditorView corners = (QuadEditorView) controller.findViewById(2131428105);
    CropEditorController lineScratch = corners.peer();
    CropInput cropInput = (CropInput) this.cropInput;
    // Loading the crop first sets the controller's bitmap, quad, rotation and matrix before any
    // button can act on them.
    lineScratch.setCrop(cropInput.image, cropInput.crop, cropInput.rotationCw);
    View view = controller.findViewById(2131428117);
    Object presenter = this.presenter;
    // Each listener gets this binder, the controller and its own int code, and the wrapper also
    // takes a label string.
    view.setOnClickListener(((AppHelper) presenter).wrapClickListener(new DispatchingOnClickListener(this, lineScratch, 17), "Click Reset"));
    View view2 = controller.findViewById(2131428126);
    Object presenter2 = this.presenter;
    view2.setOnClickListener(((AppHelper) presenter2).wrapClickListener(new DispatchingOnClickListener(this, lineScratch, 18), "Click Rotate"));
  }
}
