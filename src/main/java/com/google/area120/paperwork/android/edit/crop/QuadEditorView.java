/*
 * Draws a quadrilateral over an image and lets the user drag its corners, keeping all drawing and
 * touch state in a CropEditorController peer. The peer is created and checked by initPeer, which
 * runs from onFinishInflate, from two constructors, or lazily through getPeer in each callback.
 * onSizeChanged allocates a view-sized preview bitmap, its canvas and the magnifier size, and
 * onLayout refreshes the peer's matrix. onTouchEvent maps touches into image space and moves
 * corners; onDraw renders the image, the edges and then either corner dots or a magnifier.
 * onDetachedFromWindow releases the preview bitmap.
 */
package com.google.area120.paperwork.android.edit.crop;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import java.util.Arrays;

import unnamed.ComponentContext;
import unnamed.HasPeer;
import unnamed.LocalizedContext;
import unnamed.CropEditorController;
import unnamed.HasCropView;
import unnamed.Quadrilateral2;
import unnamed.InjectableQuadView;
import com.google.common.base.Preconditions;
import unnamed.ComponentContext;
import unnamed.ComponentGenerated;
import unnamed.FragmentHost;

/** Displays a {@link Quadrilateral2} over a provided bitmap. */
public final class QuadEditorView
    extends InjectableQuadView implements HasPeer<CropEditorController> {
  /**
   * Set by initPeer and null until then; peer() throws while it is null.
   */
  private CropEditorController peer;

  @Deprecated
  public QuadEditorView(Context context) {
    super(context);
    initPeer();
  }

  /** Creates the peer and checks that this view is attached to a TikTok fragment. */
  private final void initPeer() {
    // Runs its body only once, because a set peer makes later calls return straight away.
    if (this.peer == null) {
      HasCropView parentComponent;
      try {
        // A ClassCastException means the component lacks the crop-view entry point, so it is
        // rethrown with a hint.
        parentComponent = (HasCropView) generatedComponent();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      this.peer = parentComponent.getCropView();
      Context baseContext = getContext();
      // Unwraps context wrappers until a component-aware context or a non-wrapper is reached; that
      // context must be a FragmentHost, or construction fails.
      while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof ComponentGenerated)
          && !(baseContext instanceof ComponentContext)
          && !(baseContext instanceof LocalizedContext)) {
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }
      if (baseContext instanceof FragmentHost) {
        return;
      } else {
        String className = String.valueOf(getClass().toString());
        throw new IllegalStateException(new StringBuilder(String.valueOf(className).length() + 57).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
      }
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    CropEditorController peer = getPeer();
    // The canvas is nulled, so while dragging onDraw skips drawing until onSizeChanged builds a
    // new one and never targets the recycled bitmap.
    peer.canvas = null;
    if (peer.previewBitmap != null) {
      peer.previewBitmap.recycle();
      peer.previewBitmap = null;
    }
    peer.bitmap = null;
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    CropEditorController peer = getPeer();
    // Drag mode 1 means a corner is being dragged, 2 means idle; while dragging, drawing goes to
    // the preview canvas so that a magnified part of it can be shown.
    Canvas drawCanvas;
    if (peer.dragMode != 2) {
      drawCanvas = peer.canvas;
    } else {
      drawCanvas = canvas;
    }
    if (drawCanvas != null) {
      // Fills with transparent colour: with CLEAR it wipes the previous frame from the preview
      // bitmap; with SRC_OVER on the view's own canvas it changes nothing.
      drawCanvas.drawColor(0, drawCanvas == peer.canvas ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_OVER);
      if (peer.bitmap != null) {
        drawCanvas.drawBitmap(peer.bitmap, peer.imageToScreen, null);
      }
      if (peer.quad != null) {
        drawCanvas.save();
        // Corners are in image coordinates, so the image-to-screen matrix is applied to the canvas
        // instead of to each point.
        drawCanvas.concat(peer.imageToScreen);
        PointF[] corners = peer.quad.getCorners();
        for (int i = 0; i < 4; i++) {
          // Index 3 wraps to 0 so the fourth edge closes the shape; an edge with a null end is
          // skipped.
          int next = i + 1;
          if (next == 4) {
            next = 0;
          }
          PointF start = corners[i];
          PointF end = corners[next];
          if (!(start == null || end == null)) {
            // Edge i runs from corner i to the next and is highlighted when cornerDragged[i] was
            // set on touch-down.
            drawCanvas.drawLine(start.x, start.y, end.x, end.y, peer.cornerDragged[i] ? peer.highlightPaint : peer.strokePaint);
          }
        }
        drawCanvas.restore();
      }
      if (peer.dragMode != 2) {
        float[] point;
        Canvas outputCanvas;
        PointF lastTouch;
        if (peer.dragMode == 1) {
          point = peer.cornerPoint;
        } else {
          point = peer.touchPoint;
        }
        // mapPoints overwrites the array in place, turning the image-space point into screen
        // pixels.
        peer.imageToScreen.mapPoints(point);
        lastTouch = peer.lastTouch;
        float x = point[0];
        // viewBounds becomes a state-by-state square centred on the point: with state 324 the half
        // size is 162, so a point at (500, 800) gives the square from (338, 638) to (662, 962).
        float halfSize = peer.state / 2;
        lastTouch.set(x - halfSize, point[1] - halfSize);
        peer.viewBounds.set((int) peer.lastTouch.x, (int) peer.lastTouch.y, (int) (peer.lastTouch.x
                + peer.state), (int) (peer.lastTouch.y + peer.state));
        Rect rect = peer.clipBounds;
        // The magnifier goes to the top corner on the other side of the touch point.
        int left;
        // Example: on a 1080-wide canvas with state 324, a point at x 300 lies left of 540, so the
        // magnifier spans x 756 to 1080.
        if (point[0] < drawCanvas.getWidth() / 2) {
          left = drawCanvas.getWidth() - peer.state;
        } else {
          left = 0;
        }
        rect.set(left, 0, left + peer.state, peer.state);
        Canvas rectCanvas = peer.canvas;
        Preconditions.checkNotNull(rectCanvas);
        // A shadow square is painted first, then the region around the point is copied onto it
        // from the preview bitmap, and the finished preview is drawn onto the view's canvas at the
        // origin.
        rectCanvas.drawRect(peer.clipBounds, peer.shadowPaint);
        Canvas copyCanvas = peer.canvas;
        Preconditions.checkNotNull(copyCanvas);
        Bitmap bitmap = peer.previewBitmap;
        Preconditions.checkNotNull(bitmap);
        copyCanvas.drawBitmap(bitmap, peer.viewBounds, peer.clipBounds, null);
        outputCanvas = canvas;
        Bitmap finalPreview = peer.previewBitmap;
        Preconditions.checkNotNull(finalPreview);
        outputCanvas.drawBitmap(finalPreview, 0.0f, 0.0f, null);
      } else if (peer.quad != null) {
        canvas.save();
        canvas.concat(peer.imageToScreen);
        PointF[] corners = peer.quad.getCorners();
        for (int i = 0; i < 4; i++) {
          PointF corner = corners[i];
          // The radius 13 is divided by getScale of the matrix, offsetting the scaling that concat
          // applies to the circles.
          canvas.drawCircle(corner.x, corner.y, 13.0f / CropEditorController
               .getScale(peer.imageToScreen), peer.cornerPaint);
        }
        canvas.restore();
      }
    }
  }

  @Override
  protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    CropEditorController peer = getPeer();
    if (width > 0 && height > 0) {
      if (peer.previewBitmap != null) {
        peer.previewBitmap.recycle();
      }
      // The old bitmap is recycled before this, so only one preview bitmap is held at a time.
      peer.previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      peer.canvas = new Canvas(peer.previewBitmap);
      // The magnifier side is 30% of the shorter side, truncated: a 1080 by 1920 view gives 324. A
      // zero width or height keeps the previous bitmap and size.
      int size = (int) (((float) (width < height ? width : height)) * 0.3f);
      peer.state = size;
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    boolean handled = false;
    // The superclass's result is ignored; only this method's return value decides whether the
    // event is consumed.
    super.onTouchEvent(motionEvent);
    CropEditorController peer = getPeer();
    if (peer.quad == null) {
      // With no quad, every event is consumed and nothing changes.
      handled = true;
    } else {
      peer.touchPoint[0] = motionEvent.getX();
      peer.touchPoint[1] = motionEvent.getY();
      // Converting to image space lets the touch be compared directly with the quad's corners.
      peer.screenToImage.mapPoints(peer.touchPoint);
      switch (motionEvent.getAction()) {
        // Action 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE and 3 ACTION_CANCEL.
        case 0:
          float[] touch = peer.touchPoint;
          PointF[] corners = peer.quad.getCorners();
          int nearest = -1;
          float minDistance = Float.MAX_VALUE;
          // Picks the closest corner by straight-line distance and keeps the earlier index on
          // ties; distances 30, 12, 50, 12 with handleRadius 20 select corner 1, while a nearest
          // distance of 20 or more selects none.
          for (int i = 0; i < 4; i++) {
            float dx = corners[i].x - touch[0];
            float dy = corners[i].y - touch[1];
            float distance = (float) Math.sqrt((double) ((dx * dx) + (dy * dy)));
            if (distance < minDistance) {
              nearest = i;
            }
            if (distance < minDistance) {
              minDistance = distance;
            }
          }
          if (minDistance >= peer.handleRadius) {
            nearest = -1;
          }
          peer.activeCorner = nearest;
          if (peer.activeCorner >= 0) {
            peer.dragMode = 1;
            PointF corner = peer.quad.getCorners()[peer.activeCorner];
            peer.dragOffset.x = peer.touchPoint[0] - corner.x;
            peer.dragOffset.y = peer.touchPoint[1] - corner.y;
            peer.moveCorner(peer.touchPoint, peer.activeCorner, peer.quad);
            Pair adjacentCornerPair = Quadrilateral2.getAdjacentCornerPair(peer.activeCorner);
            // Flags the two corners paired with the active one, so onDraw highlights the edges
            // that start at those indices.
            peer.cornerDragged[((Integer) adjacentCornerPair.first).intValue()] = true;
            peer.cornerDragged[((Integer) adjacentCornerPair.second).intValue()] = true;
          }
          peer.view.invalidate();
          handled = true;
          break;
        case 1:
        case 3:
          peer.dragMode = 2;
          // Ending or cancelling a gesture clears every highlight and returns to idle, so onDraw
          // uses the view's canvas again.
          Arrays.fill(peer.cornerDragged, false);
          peer.activeCorner = -1;
          peer.updateCornerRects();
          peer.view.invalidate();
          return true;
        case 2:
          // Moves change the quad only while a corner is held; other moves are consumed without
          // effect.
          if (peer.dragMode == 1) {
            peer.moveCorner(peer.touchPoint, peer.activeCorner, peer.quad);
            peer.view.invalidate();
            return true;
          }
          handled = true;
          break;
        default:
          // Other actions return false, so the view does not claim them.
          break;
      }
    }
    return handled;
  }

  /**
   * Does not create the peer; after inflation onFinishInflate does, or getPeer does on first use.
   */
  public QuadEditorView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public QuadEditorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  public QuadEditorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
  }

  public QuadEditorView(ComponentContext viewComponentManager) {
    super(viewComponentManager);
    initPeer();
  }

  /**
   * Initialises the peer on demand, whereas peer() throws when it is missing.
   */
  private final CropEditorController getPeer() {
    initPeer();
    return this.peer;
  }

  @Override
  public final CropEditorController peer() {
    CropEditorController cropEditorController = this.peer;
    if (cropEditorController != null) {
      return cropEditorController;
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    initPeer();
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Refreshes the peer's matrix after every layout pass, before the next draw.
    getPeer().updateMatrix();
  }
}
