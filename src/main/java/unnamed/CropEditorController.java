/*
 * Keeps the crop editor's geometry: a Quadrilateral2 over a bitmap, a clockwise rotation, and the
 * matrix that fits the rotated bitmap into the QuadEditorView. setCrop installs the bitmap, quad
 * and rotation, and then updateMatrix rebuilds both matrices and the stroke widths. On API 29 and
 * later it also rebuilds the gesture exclusion squares around each corner. moveCorner drags one
 * corner by replacing the two edges that meet there, and restores the old edges when they no
 * longer intersect. Paints and radii are fixed in the constructor, and bitmap must be set before
 * moveCorner, which otherwise throws.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.common.base.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Pair;

import com.google.area120.paperwork.android.edit.crop.QuadEditorView;

import java.util.ArrayList;
import java.util.Arrays;

public final class CropEditorController {
  /**
   * One flag per corner, all false after construction.
   */
  public final boolean[] cornerDragged;
  public final Matrix imageToScreen;
  /**
   * updateMatrix recomputes this as the inverse of imageToScreen, so it must not be changed on its
   * own.
   */
  public final Matrix screenToImage;
  private final float[] matrixValues;
  public final Rect viewBounds;
  public final Rect clipBounds;
  public final PointF lastTouch;
  public final float[] touchPoint;
  /**
   * Subtracted from each incoming point in moveCorner before the point is clamped.
   */
  public final PointF dragOffset;
  public final float[] cornerPoint;
  public final Paint strokePaint;
  public final Paint highlightPaint;
  public final Paint shadowPaint;
  public final Paint cornerPaint;
  public final QuadEditorView view;
  public Bitmap previewBitmap;
  public Bitmap bitmap;
  public Quadrilateral2 quad;
  public Canvas canvas;
  public int state;
  private int translateX;
  private int rotatedWidth;
  public final int handleRadius;
  private int translateY;
  private int rotatedHeight;
  /**
   * Side length of each gesture exclusion square; updateCornerRects spreads half of it on each
   * side of a corner.
   */
  private final int cornerRadius;
  public int rotation = 0;
  public int activeCorner = -1;
  public int dragMode = 2;

  public CropEditorController(QuadEditorView corners) {
    this.matrixValues = new float[9];
    this.imageToScreen = new Matrix();
    this.screenToImage = new Matrix();
    this.viewBounds = new Rect();
    this.clipBounds = new Rect();
    this.lastTouch = new PointF();
    this.touchPoint = new float[2];
    this.dragOffset = new PointF();
    this.cornerPoint = new float[2];
    this.cornerDragged = new boolean[4];
    this.view = corners;
    int line = corners.getResources().getColor(2131099714);
    this.strokePaint = new Paint();
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
    this.strokePaint.setColor(line);
    // Keeps the line colour but sets alpha to 178 of 255, about 70% opaque.
    this.strokePaint.setAlpha(178);
    // Copies the stroke settings; setColor(-1) then replaces the whole ARGB value, so the
    // highlight is opaque white rather than 70% opaque.
    this.highlightPaint = new Paint(this.strokePaint);
    this.highlightPaint.setColor(-1);
    this.shadowPaint = new Paint();
    this.shadowPaint.setStyle(Paint.Style.FILL);
    // -16777216 is opaque black.
    this.shadowPaint.setColor(-16777216);
    this.cornerPaint = new Paint();
    this.cornerPaint.setStyle(Paint.Style.FILL);
    this.cornerPaint.setColor(line);
    this.cornerRadius = corners.getResources().getDimensionPixelSize(2131166068);
    Arrays.fill(this.cornerDragged, false);
    this.handleRadius = corners.getResources().getDimensionPixelSize(2131165547);
  }

  public final void updateCornerRects() {
    // Exclusion rects exist only from API 29; with no quad or no root window insets there is
    // nothing to exclude.
    if (Build.VERSION.SDK_INT < 29 || this.quad == null || this.view.getRootView().getRootWindowInsets() == null) {
      return;
    }
    // getCorners throws if the quad's adjacent edges no longer meet, so the quad must be valid
    // here.
    PointF[] lastTouch = this.quad.getCorners();
    ArrayList screenOrientation = new ArrayList();
    for (int imageQuad = 0; imageQuad < 4; imageQuad++) {
      PointF windowFocus = lastTouch[imageQuad];
      float lastNotTouch = this.cornerRadius / 2.0F;
      float[] showPreview = {windowFocus.x, windowFocus.y};
      this.imageToScreen.mapPoints(showPreview);
      // A corner mapped to screen (40, 20) with cornerRadius 48 gives the square (16, -4) to (64,
      // 44); roundOut pushes any fractional edge outward so the whole area is covered.
      RectF previewDraw = new RectF(showPreview[0] - lastNotTouch, showPreview[1] - lastNotTouch, showPreview[0] + lastNotTouch, showPreview[1] + lastNotTouch);
      Rect rect = new Rect();
      previewDraw.roundOut(rect);
      screenOrientation.add(rect);
    }
    // Replaces the view's earlier list, so only the four current corner squares are excluded from
    // system gestures.
    ViewCompat.setSystemGestureExclusionRects(this.view, screenOrientation);
  }

  /**
   * The point is treated as image coordinates, since it is clamped to the bitmap's size.
   * controller is the corner index 0 to 3, in the order top-left, top-right, bottom-right,
   * bottom-left that computeCorners produces.
   */
  public final void moveCorner(float[] lineScratch, int controller, Quadrilateral2 view) {
    Bitmap corners = this.bitmap;
    Preconditions.checkNotNull(corners);
    // With a bitmap 1000 wide, x 1030 and dragOffset.x 10 give 1020, which is clamped to 1000; a
    // negative result becomes 0.
    float endMarkerRadius = Math.max(0.0F, Math.min(corners.getWidth(), lineScratch[0] - this.dragOffset.x));
    this.cornerPoint[0] = endMarkerRadius;
    Preconditions.checkNotNull(corners);
    float clampedY = Math.max(0.0F, Math.min(corners.getHeight(), lineScratch[1] - this.dragOffset.y));
    this.cornerPoint[1] = clampedY;
    PointF[] lastTouch = view.getCorners();
    Pair adjacentCorners = Quadrilateral2.getAdjacentCornerPair(controller);
    // Next corner clockwise, wrapping 3 to 0. Together with the pair's first index it names the
    // moved corner's two neighbours.
    int originalQuad = controller == 3 ? 0 : controller + 1;
    // Old edges are kept so the rollback below can restore them.
    Line2 finalPoint = view.corners[((Integer) adjacentCorners.first).intValue()];
    Line2 lastNotTouch = view.corners[((Integer) adjacentCorners.second).intValue()];
    // Both edges now run through the new point: one toward the previous corner, one toward the
    // next. For corner 0, the left edge is aimed at corner 3 and the top edge at corner 1.
    Line2 fingerY = new Line2(endMarkerRadius, clampedY, lastTouch[((Integer) adjacentCorners.first).intValue()].x - this.cornerPoint[0], lastTouch[((Integer) adjacentCorners.first).intValue()].y - this.cornerPoint[1], true);
    Line2 previewMargin = new Line2(this.cornerPoint[0], this.cornerPoint[1], lastTouch[originalQuad].x - this.cornerPoint[0], lastTouch[originalQuad].y - this.cornerPoint[1], true);
    view.corners[((Integer) adjacentCorners.first).intValue()] = fingerY;
    view.corners[((Integer) adjacentCorners.second).intValue()] = previewMargin;
    // Null means some adjacent pair is parallel or NaN. That happens when the point lands exactly
    // on a neighbouring corner and the zero-length direction normalises to NaN.
    if (view.computeCorners() != null) {
      return;
    }
    ((LogBuilder) ((LogBuilder) Quadrilateral2.logger.f()).i("com/google/area120/paperwork/android/edit/crop/Quadrilateral", "cornerUpdate", 130, "Quadrilateral.java")).q("Reject corner update - invalid quad");
    // The moved corner would produce an invalid quad, so the previous edges are restored.
    view.corners[((Integer) adjacentCorners.first).intValue()] = finalPoint;
    view.corners[((Integer) adjacentCorners.second).intValue()] = lastNotTouch;
  }

  public final void updateMatrix() {
    if (this.bitmap == null) {
      return;
    }
    QuadEditorView view = this.view;
    int r1 = this.rotation;
    // For 90 or 270 degrees width and height swap, so a 3000x4000 bitmap turned 90 degrees is 4000
    // wide and 3000 tall.
    this.rotatedWidth = r1 == 90 || r1 == 270 ? this.bitmap.getHeight() : this.bitmap.getWidth();
    this.rotatedHeight = r1 == 90 || r1 == 270 ? this.bitmap.getWidth() : this.bitmap.getHeight();
    // Rotating about the origin moves the image into negative coordinates, and these offsets bring
    // it back. At 90 degrees (x, y) becomes (-y, x), so x is shifted by rotatedWidth, which is the
    // bitmap's height.
    switch (r1) {
      case 0:
        this.translateX = 0;
        this.translateY = 0;
        break;
      case 90:
        this.translateX = this.rotatedWidth;
        this.translateY = 0;
        break;
      case 180:
        this.translateX = this.rotatedWidth;
        this.translateY = this.rotatedHeight;
        break;
      case 270:
        this.translateX = 0;
        this.translateY = this.rotatedHeight;
        break;
    }
    Matrix aspectRatio = new Matrix();
    aspectRatio.setRotate(r1);
    aspectRatio.postTranslate(this.translateX, this.translateY);
    // The image's relative height decides which side fits. A 1000x2000 image in a 500x500 view has
    // 2000*500 > 500*1000, so f = 500/2000 = 0.25.
    float f = this.rotatedHeight * view.getWidth() > view.getHeight() * this.rotatedWidth ? (float) view.getHeight() / this.rotatedHeight : (float) view.getWidth() / this.rotatedWidth;
    aspectRatio.postScale(f, f);
    // Centres only horizontally: in the example the image is 250 wide, so it is offset (500 - 250)
    // / 2 = 125 and stays top-aligned.
    aspectRatio.postTranslate((view.getWidth() - (this.rotatedWidth * f)) / 2.0F, 0.0F);
    aspectRatio.getValues(this.matrixValues);
    this.imageToScreen.set(aspectRatio);
    this.imageToScreen.invert(this.screenToImage);
    // The exclusion rects depend on imageToScreen, so they are refreshed after it changes.
    updateCornerRects();
    // Dividing by the scale makes a line drawn through imageToScreen 4 screen pixels wide; at
    // scale 0.25 that is 16 image units.
    float strokeWidth = 4.0F / CropEditorController.getScale(this.imageToScreen);
    this.highlightPaint.setStrokeWidth(strokeWidth);
    this.strokePaint.setStrokeWidth(strokeWidth);
  }

  public static float getScale(Matrix editorState) {
    float[] cropImage = new float[9];
    editorState.getValues(cropImage);
    // At 0 or 180 degrees the scale is in entry 0 and entry 1 is zero. At 90 or 270 degrees entry
    // 0 is zero and entry 1 holds the scale with a sign, so 0.25 at 90 degrees reads -0.25 and abs
    // returns 0.25.
    float tmp = Math.abs(cropImage[1]);
    if (tmp > 0) {
      return tmp;
    }
    return Math.abs(cropImage[0]);
  }

  public final void setCrop(Bitmap cropImage, CropQuad editorState, int image) {
    this.bitmap = cropImage;
    // Corners go in top-left, top-right, bottom-right, bottom-left order, as the float constructor
    // expects.
    this.quad = new Quadrilateral2(new float[]{editorState.topLeft.x, editorState.topLeft.y, editorState.topRight.x, editorState.topRight.y, editorState.bottomRight.x, editorState.bottomRight.y, editorState.bottomLeft.x, editorState.bottomLeft.y}, cropImage.getWidth(), cropImage.getHeight());
    // This uses the old matrix; updateMatrix below repeats it with the new one.
    updateCornerRects();
    // Normalises the rotation, so -90 becomes 270 and 450 becomes 90.
    if (image < 0) {
      this.rotation = image + 360;
    } else {
      this.rotation = image % 360;
    }
    updateMatrix();
    this.view.invalidate();
  }
}
