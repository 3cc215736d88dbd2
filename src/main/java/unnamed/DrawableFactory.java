package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Makes the round drawables of the search chips, for a diameter and stroke width in pixels; and,
 * for a chip without a picture, a round monogram: the label's first letter on a circle of the
 * given colour.
 */
public interface DrawableFactory {
  Drawable createDrawable(int diameter, int strokeWidth);

  default Drawable createDrawable(String label, int color) {
    String letter = label == null || label.isEmpty() ? "" : label.substring(0, label.offsetByCodePoints(0, 1)).toUpperCase();
    return new Drawable() {
      private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
      private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

      @Override
      public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        circle.setColor(color);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(radius);
        float baseline = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f;
        canvas.drawText(letter, bounds.exactCenterX(), baseline, text);
      }

      @Override
      public void setAlpha(int alpha) {
        circle.setAlpha(alpha);
        text.setAlpha(alpha);
      }

      @Override
      public void setColorFilter(ColorFilter colorFilter) {
        circle.setColorFilter(colorFilter);
        text.setColorFilter(colorFilter);
      }

      @Override
      public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
      }
    };
  }
}
