/*
 * Runs a Function over a bitmap by copying it into a four channel Mat, passing the Function a Pair
 * of the MatCollector and that Mat, and copying the Mat it returns into a new ARGB_8888 bitmap of
 * the same size. The collector is closed after success and after failure.
 */
package unnamed;

import org.opencv.core.CvType;

import com.google.common.base.Function;

import android.graphics.Bitmap;
import android.util.Pair;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public final class OpenCvBitmapFilter {

  /** Applies the filter to a bitmap. */
  public static Bitmap applyFilter(Bitmap bitmap, Function filter) {
    Bitmap output =
        Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

    MatCollector tmpMatCollector = new MatCollector();
    try {
      Mat mat = new Mat(bitmap.getWidth(), bitmap.getHeight(), CvType.CV_8UC4);
      tmpMatCollector.track(mat);

      Utils.bitmapToMat(bitmap, mat);

      Mat matOutput = (Mat) filter.apply(new Pair<>(tmpMatCollector, mat));

      Utils.matToBitmap(matOutput, output);

      // The input is recycled only after a successful copy out, so callers must not use it
      // afterwards; after a failure it is not recycled.
      bitmap.recycle();
    } catch (Throwable th) {
      try {
        // Closing is attempted before rethrowing; a close error is attached to the original
        // through reflection and never replaces it.
        tmpMatCollector.close();
      } catch (Throwable th2) {
        try {
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception reflectionError) {
        }
      }
      throw th;
    }
    tmpMatCollector.close();
    return output;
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
