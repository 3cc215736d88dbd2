/*
 * Turns a bitmap into a 224x224 float buffer: it scales the longer side to 224, pads the shorter
 * side evenly, optionally rotates by a right angle, then divides every channel value by 255. Every
 * intermediate Mat is registered with a MatCollector, which is closed on both the success and
 * failure paths. A failure during that close is attached to the original error as suppressed
 * instead of replacing it.
 */
package unnamed;

import org.opencv.core.Size;

import android.graphics.Bitmap;

import java.nio.FloatBuffer;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class ImagePreprocessor{
  public static FloatBuffer preprocess(Bitmap bitmap, float degrees) {
    MatCollector c = new MatCollector();
    FloatBuffer buf;
    try {
      Mat input = new Mat(bitmap.getWidth(), bitmap.getHeight(), MatType.BITMAP_TYPE);
      c.track(input);
      Utils.bitmapToMat(bitmap, input);
      
      int size = 224;
      // The longer side maps exactly to 224 and the other keeps the aspect ratio: a 300x200 bitmap
      // gives a ratio of about 0.747, width 224 and height round(149.3) = 149.
      float ratio = size / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
      
      int width = Math.round(bitmap.getWidth() * ratio);
      int height = Math.round(bitmap.getHeight() * ratio);
      
      // Splits the leftover space so any odd pixel goes to the bottom or right: for height 149 the
      // gap is 75, so top is 37 and bottom is 38.
      int top = (int) Math.floor((size - height) / 2f);
      int bottom = (int) Math.ceil((size - height) / 2f);
      int left = (int) Math.floor((size - width) / 2f);
      int right = (int) Math.ceil((size - width) / 2f);
      
      Mat resized = new Mat(width, height, MatType.RESIZED_TYPE);
      c.track(resized);
      Imgproc.resize(input, resized, new Size(width, height), 0.0, 0.0, 3);
      
      Mat withPadding = new Mat(size, size, MatType.BITMAP_TYPE);
      c.track(withPadding);
      Imgproc.cvtColor(resized, resized, 1);
      Core.copyMakeBorder(resized, withPadding, top, bottom, left, right, 0);
      
      // Zero or negative angles skip rotation; the float is truncated to int, so only values that
      // truncate to 90, 180 or 270 are accepted and anything else throws AssertionError.
      if (degrees > 0) {
        // Rotate the padded image by the given number of degrees.
        int code;
        switch ((int) degrees) {
          case 90:
            code = 0;
            break;
          case 180:
            code = 1;
            break;
          case 270:
            code = 2;
            break;
          default:
            throw new AssertionError("Unexpected degrees: " + degrees);
        }
        Core.rotate(withPadding, withPadding, code);
      }
      
      // Converts to float before dividing, so a value of 128 becomes about 0.502 instead of being
      // truncated to an integer.
      withPadding.convertTo(withPadding, MatType.FLOAT_TYPE);
      Mat floated = new Mat(size, size, MatType.FLOAT_TYPE);
      c.track(floated);
      Core.divide(withPadding, ScalarValue.of(255.0), floated);
      
      // Copies every pixel, with channels interleaved, into a Java array, so the returned buffer
      // stays usable after c.close() releases the Mats.
      float[] arr = new float[(int) floated.total() * floated.channels()];
      floated.get(0, 0, arr);
      buf = FloatBuffer.wrap(arr);
    } catch (Throwable error) {
      try {
        c.close();
      } catch (Throwable close) {
        addSuppressed(error, close);
      }
      throw error;
    }
    c.close();
    return buf;
  }
  
  // Calls Throwable.addSuppressed reflectively and ignores any failure.
  public static void addSuppressed(Throwable t, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, suppressed);
    } catch (Exception unused) {}
  }
}
