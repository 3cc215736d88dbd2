// Stand-in for the Material library's internal ClippableRoundedCornerLayout (a frame that clips its children to a rounded rectangle, used by the open-search page).
package com.google.android.libraries.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are drawn clipped to a rounded rectangle; with no clip set it draws
 * as a plain frame. The open-search animation moves the clip from the search bar's bounds out to
 * the whole page, rounding the corners less as it grows.
 */
public class ClippableRoundedCornerLayout extends FrameLayout {
  private Path path;
  private float cornerRadius;

  public ClippableRoundedCornerLayout(Context context) {
    this(context, null);
  }

  public ClippableRoundedCornerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    if (path == null) {
      super.dispatchDraw(canvas);
      return;
    }
    int save = canvas.save();
    canvas.clipPath(path);
    super.dispatchDraw(canvas);
    canvas.restoreToCount(save);
  }

  public float getCornerRadius() {
    return cornerRadius;
  }

  /** Clips to the given bounds (in this view's coordinates) with the given corner radius. */
  public void updateClipBoundsAndCornerRadius(Rect bounds, float cornerRadius) {
    updateClipBoundsAndCornerRadius(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius);
  }

  public void updateClipBoundsAndCornerRadius(float left, float top, float right, float bottom, float cornerRadius) {
    if (path == null) {
      path = new Path();
    }
    this.cornerRadius = cornerRadius;
    path.reset();
    path.addRoundRect(new RectF(left, top, right, bottom), cornerRadius, cornerRadius, Path.Direction.CW);
    path.close();
    invalidate();
  }

  /** Keeps the clip bounds and changes only the corner radius. */
  public void updateCornerRadius(float cornerRadius) {
    updateClipBoundsAndCornerRadius(getLeft(), getTop(), getRight(), getBottom(), cornerRadius);
  }

  /** Drops the clip: the children draw unclipped again. */
  public void resetClipBoundsAndCornerRadius() {
    path = null;
    cornerRadius = 0f;
    invalidate();
  }
}
