package unnamed;

import android.graphics.Rect;

import java.lang.reflect.Method;

/**
 * Utility class for generic geometry consideration.
 */
public final class GeometryUtil {

  /**
   * Degrees from the positive x axis, between 0 and 360; for example (0,0) to (0,1) gives 90 and
   * (0,0) to (0,-1) gives 270.
   */
  public static float angleOfVector(float fromX, float fromY, float toX, float toY) {
    float vectorX = toX - fromX;
    float vectorY = toY - fromY;
    float length = (float) Math.sqrt((vectorX * vectorX) + (vectorY * vectorY));
    if (length > 0) {
      float acos = (float) (Math.acos(vectorX / length) * 180.0 / Math.PI);
      float vertical = vectorY / length;
      return vertical < 0 ? 360 - acos : acos;
    }
    throw new IllegalArgumentException("Supplied a vector with length 0!");
  }

  /**
   * Calculates a rectangle that with a given aspect ratio approximately fits
   * into a containing rectangle rotated around its center.
   */
  public static Rect computeRotatedFitRect(
      float rectAspectRatio, float rotationDegrees, int rectWidth, int rectHeight) {
    // The following uses the rotation to compute a multiplier to allow the rotated rectangle
    // to move smoothly between aspectRatio and its inverse. The value will be 0, 0.5 and 1
    // for 0, 45 and 90 degree rotations.
    float tolerance = 0.0000f;
    // Period is 180 degrees: 180 gives -1 from sin again, so multiplier 0. Because 3.1415 stands
    // in for pi, the results are approximate.
    float anglesToMultiplier = (rotationDegrees + rotationDegrees + -90.0f) / 180.0f * (3.1415f);
    // Normalize to [0,1] for interpolation between aspectRatio and its inverse.
    float multiplier = ((float) Math.sin(anglesToMultiplier) + 1.0f) / 2;

    float aspectRatio = rectAspectRatio;
    float rotatedRectAspectRatio = rectWidth / (float) rectHeight;
    int width = 0;
    int height = 0;
    // The rect is wider than tall (with some tolerance).
    if (rotatedRectAspectRatio > 1 + tolerance && (
        aspectRatio > 1 && rotatedRectAspectRatio > aspectRatio
            || aspectRatio <= 1 && rotatedRectAspectRatio > 1 / aspectRatio)) {
      // Container wider than the page in either orientation. For a 1000x400 container and aspect
      // 0.5: at 0 degrees 200x400; at 90 degrees 400x800, which the rotated canvas lays out as
      // 800x400.
      width = (int) (rectHeight * (aspectRatio + (multiplier * (1 - aspectRatio))));
      height = (int) (rectHeight * (1 + (multiplier * (1 / aspectRatio - 1))));
    } else //The rect is taller than wide (with some tolerance).
    if (rotatedRectAspectRatio <= 1 + tolerance && (
        aspectRatio <= 1 && rotatedRectAspectRatio <= aspectRatio
            || aspectRatio > 1 && 1 / rotatedRectAspectRatio > aspectRatio)) {
      width = (int) (rectWidth * (1 + (multiplier * (aspectRatio - 1))));
      height = (int) (rectWidth * (1 / aspectRatio + (multiplier * (1 - 1 / aspectRatio))));
    } else // The rect is wider than tall (with some tolerance).
    if (aspectRatio > 1 + tolerance && (
        rotatedRectAspectRatio > 1 && rotatedRectAspectRatio <= aspectRatio
            || rotatedRectAspectRatio <= 1 && 1 / rotatedRectAspectRatio <= aspectRatio)) {
      // Wide page that does not fill the container: width moves from rectWidth toward rectHeight
      // as rotation nears 90.
      width = (int) ((1 - multiplier) * rectWidth + (multiplier * rectHeight));
      height = (int) (width / aspectRatio);
    } else // The rect is taller than wide (with some tolerance).
    if (aspectRatio <= 1 + tolerance && (
        rotatedRectAspectRatio > 1 && rotatedRectAspectRatio <= 1 / aspectRatio
            || rotatedRectAspectRatio <= 1 && rotatedRectAspectRatio > aspectRatio)) {
      height = (int) ((1 - multiplier) * rectHeight + (multiplier * rectWidth));
      width = (int) (height * aspectRatio);
    }
    // Centered in the container; if no branch applies, width and height stay 0 and an empty rect
    // at the center results.
    int rectXStart = (rectWidth - width) / 2;
    int rectYStart = (rectHeight - height) / 2;
    return new Rect(rectXStart, rectYStart, rectXStart + width, rectYStart + height);
  }

  /**
   * Adds {@code e2} to {@code e1}'s suppressed exceptions if running on Java 7+.
   *
   * Does nothing otherwise.
   */
  public static void addSuppressed(Throwable e1, Throwable e2) {
    // Looked up reflectively, so any failure leaves e1 unchanged instead of throwing.
    try {
      Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMethod.invoke(e1, e2);
    } catch (Exception ignored) {
      // We don't need to worry about exceptions here, addSuppressed is just a nicety anyway.
    }
  }
}
