/*
 * Converts normalized points to bitmap pixel coordinates and offers a reflective addSuppressed
 * helper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

public final class PointUtils {
  public static PointF toPixelPoint(Bitmap bitmap, NormalizedPoint point) {
    // Each coordinate is multiplied by its side, so (0.5, 0.25) on 800 by 600 gives (400, 150).
    return new PointF(point.x * bitmap.getWidth(), point.y * bitmap.getHeight());
  }

  /** Adds {@code suppressed} to {@code error} where the platform supports it. */
  public static void addSuppressed(Throwable error, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, suppressed);
      return;
    } catch (Exception reflectionError) {
      return;
    }
  }

}
