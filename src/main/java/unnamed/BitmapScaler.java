/*
 * Resizes bitmaps with one scale factor for both axes, either to fit a width and height box or to
 * stay under a pixel count. The fitting and area methods run inside a named trace section that is
 * closed on success and on error.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapScaler {

  /**
   * Pixel budget for annotation images, for example 2000 by 1500.
   */
  private static final int MAX_ANNOTATED_PIXELS = 3_000_000;

  public static Bitmap scaleBy(Bitmap original, float multiplier) {
    // Casting truncates, so 1001 by 501 at 0.5 becomes 500 by 250.
    int newWidth = (int) (original.getWidth() * multiplier);
    int newHeight = (int) (original.getHeight() * multiplier);
    return Bitmap.createScaledBitmap(original, newWidth, newHeight, true);
  }

  public static Bitmap scaleDownToFit(int width, int height, Bitmap original) {
    TraceSection traceSection = Tracer.beginSection(
          "Scale down Bitmap");
    Bitmap scaled;
    try {
      float originalWidth = original.getWidth();
      float originalHeight = original.getHeight();
      float maxWidth = width;
      // Only a bitmap strictly smaller on both sides is copied unchanged; otherwise the smaller
      // ratio wins, so 3240 by 2880 against 1620 by 2880 gives min(0.5, 1.0) = 0.5 and 1620 by
      // 1440, and the result is never larger than the input.
      if (originalWidth < maxWidth && originalHeight < height) {
        scaled = original.copy(original.getConfig(), false);
      } else {
        scaled =
            scaleBy(original, Math.min(maxWidth / originalWidth,
                height / originalHeight));
      }
    } catch (Throwable throwable) {
      // The trace section is closed before rethrowing, and a failure to close is attached to the
      // original error instead of replacing it.
      try {
        traceSection.close();
      } catch (Throwable closeError) {
        ThrowableUtils.addSuppressed(throwable, closeError);
      }
      throw throwable;
    }
    traceSection.close();
    return scaled;
  }

  public static Bitmap scaleToArea(Bitmap original, double targetArea) {
    double originalWidth = original.getWidth();
    double originalHeight = original.getHeight();
    // A bitmap already under the target area is copied, not enlarged.
    if (originalWidth * originalHeight < targetArea) {
      return original.copy(original.getConfig(), false);
    }
    // The square root keeps the aspect ratio: 4000 by 3000 is 12,000,000 pixels, so against
    // 3,000,000 the scale is sqrt(0.25) = 0.5, giving 2000 by 1500.
    double scale = Math.sqrt(targetArea / (originalWidth * originalHeight));
    return Bitmap.createScaledBitmap(original, (int) (scale * originalWidth),
        (int) (scale * originalHeight), true);
  }

  public static Bitmap scaleDownForScreen(Bitmap bitmap) {
    return scaleDownToFit(1620, 2880, bitmap);
  }

  public static Bitmap scaleDownForAnnotation(Bitmap original) {
    TraceSection traceSection = Tracer.beginSection(
          "Scale down Bitmap for Annotation");
    Bitmap scaled;
    try {
      scaled = scaleToArea(original, MAX_ANNOTATED_PIXELS);
    } catch (Throwable throwable) {
      try {
        traceSection.close();
      } catch (Throwable closeError) {
        ThrowableUtils.addSuppressed(throwable, closeError);
      }
      throw throwable;
    }
    traceSection.close();
    return scaled;
  }

  /** Adds {@code suppressed} to {@code error} where the platform supports it. */
  public static void addSuppressed(Throwable error, Throwable suppressed) {
    try {
      // Reflection keeps this working where Throwable has no addSuppressed method; any reflective
      // failure is ignored and the suppressed error is dropped.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, suppressed);
      return;
    } catch (Exception reflectionError) {
      return;
    }
  }

}
