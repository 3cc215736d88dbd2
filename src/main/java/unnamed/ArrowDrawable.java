/*
 * Draws a three-stroke icon that turns from three parallel bars into an arrow as progress goes
 * from 0 to 1. The constructor reads stroke width, color, spin, gap, size and bar lengths from the
 * theme's styled attributes. Each draw rebuilds one path from those values and progress, centres
 * it in the bounds and rotates the canvas. Setters invalidate only when a value actually changes.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Drawable that draws an arrow as icon.
 */
public final class ArrowDrawable extends Drawable {
  private final Paint paint = new Paint();
  private final Path path = new Path();

  /**
   * 0 forces left-to-right and 1 forces right-to-left; any other value follows the drawable's
   * layout direction. The constructor fixes it at 2.
   */
  private final int layoutMode;
  private final int size;

  private final float barMinLength;
  private final float barMaxLength;
  private final float arrowHeadSize;
  private float gap;
  /**
   * Half the stroke width times cos 45°. It trims the centre bar and pulls the outer bars inward
   * as progress grows.
   */
  private float arrowHeadOffset;
  private boolean spin;
  /**
   * Expected range is 0 to 1, where 0 draws three parallel bars and 1 draws the full arrow.
   * Writing the field directly skips the invalidate that setProgress performs.
   */
  public float progress;

  @SuppressWarnings("RestrictTo")
  public ArrowDrawable(Context context) {
    layoutMode = 2;
                                                      
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.MITER);
    paint.setStrokeCap(Paint.Cap.BUTT);
    paint.setAntiAlias(true);

    TypedArray a =
        context
            .getTheme()
            .obtainStyledAttributes(
                null,
                R.styleable.DrawerArrowToggle,
                R.attr.arrowDrawableStyle,
                2132148500);
    setColor(a.getColor(3, 0));

    float barThickness = a.getDimension(7, 0);
    if (paint.getStrokeWidth() != barThickness) {
      paint.setStrokeWidth(barThickness);
      arrowHeadOffset = (float) ((barThickness / 2) * Math.cos(ARROW_ANGLE));
      invalidateSelf();
    }
    boolean enabled = a.getBoolean(6, true);
    if (spin != enabled) {
      spin = enabled;
      invalidateSelf();
    }
    // The gap, the minimum bar length and the arrowhead size are rounded to whole pixels, but the
    // maximum bar length is not.
    float gapSize = Math.round(a.getDimension(5, 0));
    if (gapSize != gap) {
      gap = gapSize;
      invalidateSelf();
    }

    size = a.getDimensionPixelSize(4, 0);

    barMinLength = Math.round(a.getDimension(2, 0));
    arrowHeadSize =
        Math.round(a.getDimension(0, 0));
    barMaxLength = a.getDimension(1, 0);
    a.recycle();
  }

  @Override
  public void setAlpha(int alpha) {
    if (alpha != paint.getAlpha()) {
      paint.setAlpha(alpha);
      invalidateSelf();
    }
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();

    boolean rtl;
    switch (layoutMode) {
      case 0:
        rtl = false;
        break;
      case 1:
        rtl = true;
        break;
      default:
        int layoutDirection = getLayoutDirection();
        rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        break;
    }

    // The diagonal of a square with side arrowHeadSize; for example, 8 gives about 11.31.
    double arrowSize = Math.sqrt(arrowHeadSize * arrowHeadSize + arrowHeadSize * arrowHeadSize);
    // Linear interpolation: with minimum 18, maximum 24 and progress 0.5, the centre bar is 21.
    float middleBarSize = barMinLength + (barMaxLength - barMinLength) * progress;
    // Grows from 0 to arrowHeadOffset, and both ends of the centre bar are trimmed by this amount.
    float bottomBarSize = Math.round(0F + (arrowHeadOffset + 0F) * progress);
    float topBarSize = bottomBarSize;
    float arrowAngle = ARROW_ANGLE;

    // !rtl ^ true equals rtl, so left-to-right starts at 0° and right-to-left at -180°. Both add
    // up to 180° as progress reaches 1.
    float canvasRotate = (!rtl ^ true ? 0.0f : -180.0f) + (180.0f * progress);
    boolean canSpin = rtl ^ true;
    float arrowStart = barMinLength
        + ((float) arrowSize - barMinLength) * progress;
    // Sweeps the outer-bar angle from 0 to 45°. The width and height below are its rounded
    // components; for example, length 10 at 45° gives 7 and 7.
    float arrowClose = 0F + (arrowAngle + 0F) * progress;

    float arrowWidth = Math.round(Math.cos(arrowClose) * arrowStart);
    float arrowHeight = Math.round(arrowStart * Math.sin(arrowClose));
    path.rewind();
    float minBarHalved = -middleBarSize / 2.0f;

    float halfBottomGap = gap + paint.getStrokeWidth();
    // Starts at gap plus stroke width above and below the centre line. It moves linearly to
    // -arrowHeadOffset at progress 1.
    float bottomGap =
        halfBottomGap + (0F - (halfBottomGap + arrowHeadOffset)) * progress;

    // Draw the center bar
    path.moveTo(minBarHalved + bottomBarSize, 0.0f);
    path.rLineTo(middleBarSize - (bottomBarSize + topBarSize), 0.0f);

    // Draw the top bar and head
    path.moveTo(minBarHalved, bottomGap);
    path.rLineTo(arrowWidth, arrowHeight);

    // Draw the bottom bar and head
    path.moveTo(minBarHalved, -bottomGap);
    path.rLineTo(arrowWidth, -arrowHeight);
    path.close();
    // Saving and restoring the canvas keeps the translate and rotate from affecting later drawing
    // on the same canvas.
    canvas.save();

    float strokeWidth = paint.getStrokeWidth();
    // Splits the height left after three strokes and two gaps into quarters. The translate puts
    // the path's centre line at two quarters plus one and a half strokes plus one gap. For
    // example, height 24, stroke 2 and gap 3 give quarters of 3 and a centre line at 12.
    int extraHeight = (int) (bounds.height() - 3 * strokeWidth - 2 * gap) / 4;

    canvas.translate(bounds.centerX(), extraHeight + extraHeight + (strokeWidth * 1.5f + gap));
    // With spin on, the canvas turns by canvasRotate, negated for right-to-left. With spin off,
    // right-to-left only flips the icon by 180°.
    if (spin) {
      canvas.rotate(canvasRotate * (canSpin ? 1 : -1));
    } else if (rtl) {
      canvas.rotate(180f);
    }

    canvas.drawPath(path, paint);
    canvas.restore();
  }

  /**
   * 45° in radians, shared by the offset and the arrow-angle math.
   */
  private static final float ARROW_ANGLE = (float) Math.toRadians(45);

  public void setColor(int color) {
    if (color != paint.getColor()) {
      paint.setColor(color);
      invalidateSelf();
    }
  }

  public void setProgress(float progress) {
    if (this.progress != progress) {
      this.progress = progress;
      invalidateSelf();
    }
  }

  /**
   * Width and height both come from the one themed size, so the intrinsic shape is square.
   */
  @Override
  public int getIntrinsicHeight() {
    return size;
  }

  @Override
  public int getIntrinsicWidth() {
    return size;
  }

}
