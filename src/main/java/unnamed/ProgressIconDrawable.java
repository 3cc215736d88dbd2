package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A navigation icon that turns from one icon into another as its progress goes from 0 to 1: the
 * first fades out over the first half, the second fades in over the second half.
 */
public final class ProgressIconDrawable extends Drawable {
  private final Drawable from;
  private final Drawable to;
  private float progress;

  public ProgressIconDrawable(Drawable from, Drawable to) {
    this.from = from.mutate();
    this.to = to.mutate();
    setProgress(0f);
  }

  /** 0 shows the first icon, 1 the second. */
  public void setProgress(float progress) {
    this.progress = Math.max(0f, Math.min(1f, progress));
    int fromAlpha = this.progress <= 0.5f ? Math.round(255 * (1 - 2 * this.progress)) : 0;
    int toAlpha = this.progress >= 0.5f ? Math.round(255 * (2 * this.progress - 1)) : 0;
    from.setAlpha(fromAlpha);
    to.setAlpha(toAlpha);
    invalidateSelf();
  }

  public float getProgress() {
    return progress;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    from.setBounds(bounds);
    to.setBounds(bounds);
  }

  @Override
  public int getIntrinsicWidth() {
    return Math.max(from.getIntrinsicWidth(), to.getIntrinsicWidth());
  }

  @Override
  public int getIntrinsicHeight() {
    return Math.max(from.getIntrinsicHeight(), to.getIntrinsicHeight());
  }

  @Override
  public void draw(Canvas canvas) {
    from.draw(canvas);
    to.draw(canvas);
  }

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    from.setColorFilter(colorFilter);
    to.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
