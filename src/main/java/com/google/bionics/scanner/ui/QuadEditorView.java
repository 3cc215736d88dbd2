/*
 * Shows a bitmap fitted to the view with a quadrilateral drawn over it, and lets the user reshape
 * the quad by touch. updateMatrix builds the image-to-view transform from the rotation and the
 * view size, and drawing and touch mapping both rely on that matrix and its inverse. A touch-down
 * picks an edge midpoint or a corner within hitRadius. Moves then either rebuild the two edges
 * beside a dragged corner or set a dragged edge to the candidate line chosen by the quad, writing
 * into the quad's line buffers. After each gesture, eight handle rectangles are rebuilt for
 * accessibility and, on API 29 and later, for system gesture exclusion.
 */
package com.google.bionics.scanner.ui;

import androidx.core.view.ViewCompat;

import com.google.bionics.scanner.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.bionics.scanner.rectifier.Line;
import com.google.bionics.scanner.rectifier.Quadrilateral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import unnamed.VertexShape;
import unnamed.VertexSource;
import unnamed.FocusableVertex;
import unnamed.FocusableVertexAccessHelper;
import unnamed.Logger4;
import unnamed.BitmapWrapper;
import unnamed.WrapperHelper;
import androidx.core.graphics.Insets;

/**
 * A View that displays a {@link com.google.bionics.scanner.rectifier.Quadrilateral}.
 */
public class QuadEditorView extends View implements VertexSource {
  /** Source of image to edit. */
  public BitmapWrapper imageSource;
  /** Currently editable quad. */
  public Quadrilateral quad;

  /** Distance within which a touch picks up a quad handle. */
  private int hitRadius = 40;

  /** Image rotation, in degrees clockwise. */
  public int rotation = 0;

  /** Transforms image coordinates into view coordinates. */
  private final Matrix imageMatrix = new Matrix();
  /** Transforms view coordinates into image coordinates. */
  private final Matrix inverseImageMatrix = new Matrix();
  /** Helper matrix to render handles. */
  private final Matrix handleMatrix = new Matrix();
  /** All float values in the imageMatrix. */
  private final float[] matrixValues = new float[9];

  /** Cached rect describing the bounds of the magnified rect on screen. */
  private final Rect magnifierSrcRect = new Rect();
  /** Cached rect describing where the magnifier is drawn. */
  private final Rect magnifierDstRect = new Rect();
  /** Cached point describing the top-left corner of the magnified area on screen. */
  private final PointF magnifierCenter = new PointF();
  /** Cached point used to hold the origin of the touch event. */
  private final float[] touchPoint = new float[2];
  /** Cached point used to hold the offset of the dragged handle. */
  private final PointF dragOffset = new PointF();
  /** Cached point used to hold the location of the dragged handle. */
  private final float[] dragPoint = new float[2];
  /** Bitmap used when in magnifier mode. */
  public Bitmap magnifierBitmap;
  /** Canvas wrapping the {@link #magnifierBitmap}. */
  public Canvas magnifierCanvas;
  /** Pixel height of magnifier. */
  private int magnifierSize;
  /** Handle bitmap. */
  public Bitmap handleBitmap;
  /** Handle bitmap of active handle. */
  public Bitmap activeHandleBitmap;
  /** Active quad vertex, -1 if none. */
  private int dragVertex = -1;
  /** Active quad edge, -1 if none. */
  private int dragEdge = -1;
  /** Which quad edges are highlighted. */
  private final boolean[] edgeSelected = new boolean[4];
  /** Edit mode. */
  private int mode = 3;
  /** Current coordinates of handles, for accessibility. */
  private List descriptions = new ArrayList();

  /** Quad edit mode state machine. */
  private static final int EDITING_EDGES = 2;

  /**
   * Set while a vertex is dragged; the magnifier then follows dragPoint, the vertex position,
   * rather than the raw touch.
   */
  private static final int EDITING_CORNERS = 1;

  /**
   * Idle state and the initial value of mode: onDraw paints straight onto the view canvas and
   * draws the handle bitmaps.
   */
  private static final int EDITING_NONE = 3;

  /**
   * Description strings in clockwise order from top-left, alternating corners and edge midpoints;
   * index i labels descPoints[i] in updateDescriptions and becomes the FocusableVertex id.
   */
  private static final Integer[] descriptionIds;

  static {
    new Logger4();
    descriptionIds =
        new Integer[] {
          R.string.top_left_handle_description,
          R.string.top_handle_description,
          R.string.top_right_handle_description,
          R.string.right_handle_description,
          R.string.bottom_right_handle_description,
          R.string.bottom_handle_description,
          R.string.bottom_left_handle_description,
          R.string.left_handle_description
        };
  }

  /** Size of quad handles, in view coordinates. */
  private final int handleSize;

  /**
   * Paint for unselected quad edges; the selected and background paints and the handle geometry
   * are set up in the constructor.
   */
  private final Paint strokePaint = new Paint();
  private final Paint selectedStrokePaint;
  private final Paint backgroundPaint;
  /**
   * Translation applied after rotation so the rotated image lands back in positive coordinates;
   * kept from the previous call when rotation is not a multiple of 90.
   */
  private int offsetX;
  private int offsetY;

  /**
   * Its vibrate2 is called each time a dragged edge switches to a different candidate line.
   */
  private final WrapperHelper cornerListener = new WrapperHelper(this);
  /**
   * Gets hover, key and focus events first and is installed as this view's accessibility delegate.
   */
  private final FocusableVertexAccessHelper accessibilityHelper;

  @Override
  public final FocusableVertex findVertexAt(PointF point) {
    // The loop does not stop at a hit, so when handle rectangles overlap the last matching entry
    // wins; null means the point lies in no handle rectangle, in view coordinates.
    FocusableVertex found = null;
    for (FocusableVertex focusableVertex : (List<FocusableVertex>) descriptions) {
      if (true == focusableVertex.boundsInParent.contains(Math.round(point.x),
       Math.round(point.y))) {
        found = focusableVertex;
      }
    }
    return found;
  }

  @Override
  public final FocusableVertex getVertexById(int viewId) {
    // Ids run 0 to 7 as assigned in updateDescriptions; an unknown id gives null.
    FocusableVertex found = null;
    for (FocusableVertex focusableVertex : (List<FocusableVertex>) descriptions) {
      if (focusableVertex.viewId == viewId) {
        found = focusableVertex;
      }
    }
    return found;
  }

  @Override
  public final List getAllVertices() {
    return descriptions;
  }

  /** Returns the view position of the corner shown in the given quadrant, honoring rotation. */
  private final PointF handleAt(PointF[] vertices, int quadrant) {
    // The quadrant is passed through Quadrilateral.rotatedIndex with the current rotation, so the
    // label for a screen position follows the image as it is rotated.
    return imageToView(vertices[Quadrilateral.rotatedIndex(quadrant, rotation)]);
  }

  /**
   * Square of side handleSize centered on a view point; roundOut grows it to whole pixels, e.g.
   * center (100.3, 50) with size 48 gives (76.3, 26, 124.3, 74), rounded out to (76, 26, 125, 74).
   */
  private final Rect handleRect(PointF center) {
    float halfHandle = handleSize / 2f;
    RectF rf =
        new RectF(
            center.x - halfHandle,
            center.y - halfHandle,
            center.x + halfHandle,
            center.y + halfHandle);
    Rect rect = new Rect();
    rf.roundOut(rect);
    return rect;
  }

  private static PointF midpoint(PointF a, PointF b) {
    return new PointF(a.x + (b.x - a.x) / 2f, a.y + (b.y - a.y) / 2f);
  }

  /** Updates the description segments. Clears previous description segments. */
  public final void updateDescriptions() {
    // Handle squares for all four corners and four edge midpoints that reach into the left or
    // right gesture inset are passed to setSystemGestureExclusionRects, so a drag starting there
    // goes to this view instead of the system gesture.
    if (Build.VERSION.SDK_INT >= 29 && quad != null) {
      WindowInsetsCompat insets =
          WindowInsetsCompat.toWindowInsetsCompat(getRootView().getRootWindowInsets());
      Insets systemInsets = insets.getSystemGestureInsets();
      PointF[] corners = quad.getVertices();
      List<Rect> rectsInsetsMightOverlap = new ArrayList();
      for (int i = 0; i < corners.length; i++) {
        Rect rect = handleRect(imageToView(corners[i]));
        if (isOutsideInsets(rect, systemInsets)) {
          rectsInsetsMightOverlap.add(rect);
        }
        // Edge i runs from vertex i to vertex i+1, with the last vertex wrapping to 0; the
        // midpoint is taken in image space and then mapped, which gives the same point as mapping
        // first because the matrix is affine.
        PointF midpoint = midpoint(corners[i], corners[(i + 1 >= corners.length) ? 0 : i + 1]);
        Rect rect2 = handleRect(imageToView(midpoint));
        if (isOutsideInsets(rect2, systemInsets)) {
          rectsInsetsMightOverlap.add(rect2);
        }
      }
      ViewCompat.setSystemGestureExclusionRects(this, rectsInsetsMightOverlap);
    }
    PointF[] corners = quad.getVertices();
    /* List corners, then midpoints. */
    final PointF[] descPoints = new PointF[8];

    // Even slots hold corners in screen quadrant order and odd slots the midpoints between
    // neighbours, matching the order of descriptionIds.
    descPoints[0] = handleAt(corners, 0);
    descPoints[2] = handleAt(corners, 1);
    descPoints[4] = handleAt(corners, 2);
    descPoints[6] = handleAt(corners, 3);

    descPoints[1] = midpoint(descPoints[0], descPoints[2]);
    descPoints[3] = midpoint(descPoints[2], descPoints[4]);
    descPoints[5] = midpoint(descPoints[4], descPoints[6]);
    descPoints[7] = midpoint(descPoints[6], descPoints[0]);

    List<FocusableVertex> updatedDescriptions = new ArrayList<FocusableVertex>();
    for (int i = 0; i < descPoints.length; i++) {
      Rect rect = handleRect(descPoints[i]);
      String description = getResources().getString(descriptionIds[i]);
      if (description == null) {
        throw new NullPointerException("Null textualDescription");
      }
      updatedDescriptions.add(new FocusableVertex(i, rect, description));
    }
    // The list is replaced as a whole, so findVertexAt and getVertexById always see one consistent
    // set of eight entries.
    descriptions = updatedDescriptions;
  }

  /**
   * Updates {@link #imageMatrix} and inverse matrix.
   */
  public final void updateMatrix() {
    Bitmap image = imageSource.getBitmap();
    // w and h are the image size after rotation, so for 90 or 270 degrees a 400x300 bitmap counts
    // as 300 wide and 400 tall.
    final int w = (rotation == 90 || rotation == 270) ? image.getHeight() : image.getWidth();
    final int h = (rotation == 90 || rotation == 270) ? image.getWidth() : image.getHeight();
    switch (rotation) {
      // setRotate(90) sends (x, y) to (-y, x), so x lands in -h..0 of the source; shifting by the
      // rotated width w brings it back to 0..w. The other cases do the same for their axes.
      case 90:
        offsetX = w;
        offsetY = 0;
        break;
      case 180:
        offsetX = w;
        offsetY = h;
        break;
      case 270:
        offsetX = 0;
        offsetY = h;
        break;
      case 0:
        offsetX = 0;
        offsetY = 0;
        break;
      default:
        break;
    }
    final Matrix matrix = new Matrix();
    /* Rotate, scale to fit the view and center horizontally. */
    float scale;
    // Rotation is about the origin, so the offset translation must follow it and come before the
    // scale.
    matrix.setRotate(rotation);
    matrix.postTranslate(offsetX, offsetY);

    // Cross-multiplying compares aspect ratios without division: e.g. a 1920x1080 view and a
    // 300x400 rotated image give 768000 > 324000, so height limits the scale to 2.7.
    if (getWidth() * h > getHeight() * w) {
      scale = getHeight() / (float) h;
    } else {
      scale = getWidth() / (float) w;
    }
    matrix.postScale(scale, scale);
    float newWidth = w * scale;
    float freeSpace = getWidth() - newWidth;
    // Only horizontal centering is applied; in the example above the width becomes 810 and the
    // 1110 spare pixels are split, shifting by 555, while the image stays at the top.
    matrix.postTranslate(freeSpace / 2f, 0);
    matrix.getValues(matrixValues);
    imageMatrix.set(matrix);
    // The inverse maps touch points from view space into image space in onTouchEvent, so it must
    // be refreshed together with imageMatrix.
    imageMatrix.invert(inverseImageMatrix);

    // Handle rectangles are in view coordinates, so they are rebuilt from the new matrix.
    updateDescriptions();
  }

  public static float getMatrixScale(Matrix transform) {
    float[] values = new float[9];
    transform.getValues(values);
    // A rotated matrix keeps its scale in the skew entry.
    float scaleX = Math.abs(values[Matrix.MSKEW_X]);
    // For rotations of 0 or 180 the skew entry is zero and the scale entry is used; for 90 or 270
    // the scale entries are zero and the absolute skew holds the scale.
    if (scaleX > 0) {
      return scaleX;
    }
    return Math.abs(values[Matrix.MSCALE_X]);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // While dragging, the whole frame is drawn into the view-sized offscreen bitmap first, so a
    // square can be cut from it for the magnifier and the result copied to the screen.
    final Canvas c = mode != EDITING_NONE ? magnifierCanvas : canvas;
    c.drawColor(0xff000000);

    if (imageSource != null) {
      c.drawBitmap(imageSource.getBitmap(), imageMatrix, null);
    }

    if (quad != null) {
      c.save();
      // Concatenating imageMatrix lets quad edges be drawn in image coordinates; save and restore
      // keep that transform from affecting the magnifier drawing.
      c.concat(imageMatrix);
      PointF[] pts = quad.getVertices();
      for (int i = 0; i < pts.length; i++) {
        int i1 = i + 1 == 4 ? 0 : i + 1;
        PointF a = pts[i];
        PointF b = pts[i1];

        if (a != null && b != null) {
          // Edges flagged on touch-down (the dragged edge, or the two edges next to a dragged
          // corner) are drawn white.
          c.drawLine(a.x, a.y, b.x, b.y, edgeSelected[i] ? selectedStrokePaint : strokePaint);
        }
      }
      c.restore();
    }

    if (mode != EDITING_NONE) {
      // Corner drags follow dragPoint, the vertex position without the grab offset; edge drags
      // follow the touch. mapPoints converts the chosen point to view coordinates in place.
      float[] magnifierPoint = mode == EDITING_CORNERS ? dragPoint : touchPoint;
      imageMatrix.mapPoints(magnifierPoint);
      // The fields hold the top-left of a magnifierSize square centered on that point; the source
      // rect is that square truncated to integers.
      magnifierCenter.set(
          magnifierPoint[0] - magnifierSize / 2, magnifierPoint[1] - magnifierSize / 2);
      magnifierSrcRect.set(
          (int) magnifierCenter.x,
          (int) magnifierCenter.y,
          (int) (magnifierCenter.x + magnifierSize),
          (int) (magnifierCenter.y + magnifierSize));

      /* Draw magnifier at left or right depending on touch event. */
      int magnifierX = magnifierPoint[0] < c.getWidth() / 2 ? c.getWidth() - magnifierSize : 0;
      // e.g. width 1080 and magnifierSize 324 with a touch at x 200, left of 540, put the square
      // at 756..1080 along the top; a touch in the right half puts it at 0..324.
      magnifierDstRect.set(magnifierX, 0, magnifierX + magnifierSize, magnifierSize);
      // A black square goes under the copied pixels so areas of the source square outside the
      // image show black.
      magnifierCanvas.drawRect(magnifierDstRect, backgroundPaint);
      magnifierCanvas.drawBitmap(magnifierBitmap, magnifierSrcRect, magnifierDstRect, null);
      // The finished offscreen frame, magnifier included, is copied onto the real canvas in one
      // call.
      canvas.drawBitmap(magnifierBitmap, 0, 0, null);
    }
    // Handles are drawn only when idle, so they never appear inside the offscreen frame used for
    // the magnifier.
    if (mode == EDITING_NONE) {
      if (quad != null) {
        c.save();
        c.concat(imageMatrix);
        PointF[] pts = quad.getVertices();
        // Edge handles sit at the midpoint of each edge i to i+1, matching the points
        // findNearestHandle tests for edges.
        for (int i = 0; i < 4; i++) {
          int i1 = i + 1 == 4 ? 0 : i + 1;
          PointF a = pts[i];
          PointF b = pts[i1];
          handleMatrix.reset();
          handleMatrix.setTranslate(
              -handleBitmap.getWidth() / 2, -handleBitmap.getHeight() / 2);
          // The canvas already scales by the image scale, so scaling by its inverse keeps handle
          // bitmaps at their own pixel size; the earlier translate by half the bitmap size centers
          // them on the point.
          float scale = 1f / getMatrixScale(imageMatrix);
          handleMatrix.postScale(scale, scale);
          float hx = a.x + (b.x - a.x) / 2f;
          float hy = a.y + (b.y - a.y) / 2f;
          handleMatrix.postTranslate(hx, hy);
          c.drawBitmap(handleBitmap, handleMatrix, null);
        }

        pts = quad.getVertices();
        for (int i = 0; i < pts.length; i++) {
          PointF p = pts[i];
          handleMatrix.reset();
          // The active bitmap is used only for the vertex equal to dragVertex; any other vertex
          // uses the normal handle.
          Bitmap handle = (dragVertex == i) ? activeHandleBitmap : handleBitmap;
          handleMatrix.setTranslate(-handle.getWidth() / 2, -handle.getHeight() / 2);
          float scale = 1f / getMatrixScale(imageMatrix);
          handleMatrix.postScale(scale, scale);
          handleMatrix.postTranslate(p.x, p.y);
          c.drawBitmap(handle, handleMatrix, null);
        }
        c.restore();
      }
    }
  }

  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // The fit scale depends on the view size, so the matrix is rebuilt on every layout once an
    // image exists.
    if (imageSource != null) {
      updateMatrix();
    }
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // A zero or negative size would make Bitmap.createBitmap throw, so the offscreen bitmap and
    // sizes are kept as they are.
    if (w <= 0 || h <= 0) {
      super.onSizeChanged(w, h, oldw, oldh);
      return;
    }

    if (magnifierBitmap != null) {
      magnifierBitmap.recycle();
    }
    magnifierBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    magnifierCanvas = new Canvas(magnifierBitmap);

    // Both sizes follow the shorter side: a 1080x1920 view gives magnifierSize 324 and hitRadius
    // 54.
    float viewScale = w < h ? w : h;
    magnifierSize = (int) (viewScale * .3f);
    hitRadius = (int) (viewScale * 0.05f);
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // With no quad the event is still consumed, so the gesture stays with this view.
    if (quad == null) {
      return true;
    }
    touchPoint[0] = event.getX();
    touchPoint[1] = event.getY();
    // The touch is mapped to image coordinates, the space in which quad vertices and lines are
    // stored.
    inverseImageMatrix.mapPoints(touchPoint);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Edge midpoints are tested before corners, so when both are in range the edge drag is
        // chosen.
        dragEdge = findNearestHandle(touchPoint, quad, true);
        if (dragEdge >= 0) {
          mode = EDITING_EDGES;
          edgeSelected[dragEdge] = true;
        } else {
          dragVertex = findNearestHandle(touchPoint, quad, false);
          if (dragVertex >= 0) {
            mode = EDITING_CORNERS;

            PointF vertex = quad.getVertices()[dragVertex];
            // Keeping the grab offset lets the corner move with the finger without jumping to the
            // exact touch point.
            dragOffset.x = touchPoint[0] - vertex.x;
            dragOffset.y = touchPoint[1] - vertex.y;
            updateEdgeLines(touchPoint, dragVertex, quad);
            // adjacentPair gives the indices of the two edges next to the vertex, which are
            // highlighted during the drag.
            Pair edges = Quadrilateral.adjacentPair(dragVertex);
            edgeSelected[((Integer) edges.first).intValue()] = true;
            edgeSelected[((Integer) edges.second).intValue()] = true;
          }
        }
        invalidate();
        break;
      case MotionEvent.ACTION_MOVE:
        switch (mode) {
          case EDITING_CORNERS:
            updateEdgeLines(touchPoint, dragVertex, quad);
            invalidate();
            break;
          case EDITING_EDGES:
            {
              PointF touch = new PointF(touchPoint[0], touchPoint[1]);
              List candidates;
              switch (dragEdge) {
                case 0:
                  candidates = quad.topLines;
                  break;
                case 1:
                  candidates = quad.rightLines;
                  break;
                case 2:
                  candidates = quad.bottomLines;
                  break;
                case 3:
                  candidates = quad.leftLines;
                  break;
                default:
                  candidates = null;
                  break;
              }
              /* Snap the edge to the nearest detected line, or let it follow the touch. */
              if (candidates != null) {
                // A non-negative index picks one of the edge's candidate lines; a copy goes into
                // lineBuffer, and the vibration fires only when the index changes. A negative
                // result clears the index and moves the buffered line's point to the touch,
                // keeping its direction.
                int nearest = quad.nearestLineIndex(touch, candidates);
                if (nearest >= 0) {
                  if (nearest != quad.lineIndex[dragEdge]) {
                    if (cornerListener != null) {
                      cornerListener.vibrate2();
                    }
                    quad.lineIndex[dragEdge] = nearest;
                    Line line = (Line) candidates.get(nearest);
                    quad.lineBuffer[dragEdge] = line.copy();
                  }
                } else {
                  quad.lineIndex[dragEdge] = -1;
                  quad.lineBuffer[dragEdge].point.set(touch);
                }
              }
              invalidate();
              break;
            }
          default:
            break;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Up and cancel both end the gesture: highlights and drag indices are cleared, and handle
        // rectangles are rebuilt from the edited quad.
        mode = EDITING_NONE;
        resetSelection();
        dragVertex = -1;
        dragEdge = -1;
        updateDescriptions();
        invalidate();
        break;
      default:
        // Other actions are reported as not handled.
        return false;
    }
    return true;
  }

  /**
   * Returns a new point; the input is left unchanged.
   */
  private final PointF imageToView(PointF point) {
    float[] mapped = new float[] {point.x, point.y};
    imageMatrix.mapPoints(mapped);
    return new PointF(mapped[0], mapped[1]);
  }

  private final void resetSelection() {
    Arrays.fill(edgeSelected, false);
  }


  private final void updateEdgeLines(
      final float[] eventPoint, final int vertexIndex, final Quadrilateral quad) {
    // dragPoint is where the dragged vertex should be: the touch minus the grab offset from
    // touch-down.
    dragPoint[0] = eventPoint[0] - dragOffset.x;
    dragPoint[1] = eventPoint[1] - dragOffset.y;

    float[] cursor = dragPoint;
    PointF[] corners = quad.getVertices();
    Pair edges = Quadrilateral.adjacentPair(vertexIndex);
    int first = (Integer) edges.first;
    // Each new line starts at the cursor and points toward a fixed vertex: one toward the vertex
    // at index edges.first, the other toward the next vertex in order, with 3 wrapping to 0.
    int i1 = vertexIndex == 3 ? 0 : vertexIndex + 1;
    Line dragEdge0 =
        new Line(
            cursor[0], cursor[1], corners[first].x - cursor[0], corners[first].y - cursor[1], true);
    Line dragEdge1 =
        new Line(cursor[0], cursor[1], corners[i1].x - cursor[0], corners[i1].y - cursor[1], true);
    // The lines are written into the quad's line buffer at the two adjacent edge slots, replacing
    // what was there.
    quad.lineBuffer[((Integer) edges.first).intValue()] = dragEdge0;
    quad.lineBuffer[((Integer) edges.second).intValue()] = dragEdge1;
  }

  /**
   * Distances are measured in image coordinates, since callers pass a point mapped through
   * inverseImageMatrix. With edges set, the point is compared with edge midpoints, otherwise with
   * vertices.
   */
  private final int findNearestHandle(float[] eventPoint, VertexShape shape, boolean edges) {
    PointF[] pts = shape.getVertices();
    int nearest = -1;
    float nearestDist = Float.MAX_VALUE;
    for (int i = 0; i < pts.length; i++) {
      float dist;
      if (edges) {
        int i1 = i + 1 == pts.length ? 0 : i + 1;
        PointF a = pts[i];
        PointF b = pts[i1];
        float x = a.x + (b.x - a.x) / 2.0f;
        float y = a.y + (b.y - a.y) / 2.0f;
        dist = (float) Math.sqrt((x - eventPoint[0]) * (x - eventPoint[0]) + (y - eventPoint[1]) * (y - eventPoint[1]));
      } else {
        dist = (float) Math.sqrt(
            (pts[i].x - eventPoint[0]) * (pts[i].x - eventPoint[0])
            +  (pts[i].y - eventPoint[1]) * (pts[i].y - eventPoint[1]));
      }
      // Strict comparison keeps the first of equally near handles; e.g. distances 80, 30, 50 with
      // hitRadius 54 give 1, and all above 54 give -1.
      if (dist < nearestDist) {
        nearest = i;
      }
      if (dist < nearestDist) {
        nearestDist = dist;
      }
    }
    return nearestDist < hitRadius ? nearest : -1;
  }

  public QuadEditorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    strokePaint.setAntiAlias(true);
    strokePaint.setStrokeWidth(3);

    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeCap(Paint.Cap.ROUND);
    // This color has a zero alpha byte, so the setAlpha that follows is what makes the edges
    // visible, at 0xB2 opacity.
    strokePaint.setColor(0x3C78D8);
    strokePaint.setAlpha(0xB2);

    // The copy keeps width, style, cap and anti-aliasing; only the color changes to opaque white.
    selectedStrokePaint = new Paint(strokePaint);
    selectedStrokePaint.setColor(0xFFFFFFFF);

    backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setColor(0xFF000000);

    final Resources res = getResources();
    handleSize = res.getDimensionPixelSize(R.dimen.handle_size);
    this.accessibilityHelper = new FocusableVertexAccessHelper(this);
    ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    resetSelection();
  }

  /**
   * Only horizontal insets are checked: a rect counts if its left edge is inside the left inset or
   * its right edge passes into the right one, e.g. left 30 with a 48-pixel left inset.
   */
  private final boolean isOutsideInsets(Rect insetsRect, Insets insets) {
    return insetsRect.left < insets.left
        || insetsRect.right > getWidth() - insets.right;
  }

  @Override
  protected final boolean dispatchHoverEvent(MotionEvent event) {
    // The accessibility helper gets the event first; the default handling runs only when the
    // helper does not consume it.
    return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    return accessibilityHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  @Override
  protected final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    // The helper is told of focus changes after the view's own handling so its virtual focus
    // follows the view.
    accessibilityHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
  }
}
