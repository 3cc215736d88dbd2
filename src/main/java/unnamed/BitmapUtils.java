package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** Bitmap helpers of the scanner's page screens; files are decoded by BitmapLoader. */
public final class BitmapUtils {
  private BitmapUtils() {}

  /** The bitmap in the handle the page views and the image cache hold. */
  public static BitmapWrapper wrap(Bitmap bitmap) {
    return new BitmapWrapper(bitmap);
  }

  /** The file decoded at 1/sampleSize of its size in each direction; null when undecodable. */
  public static BitmapWrapper loadScaled(File file, int sampleSize) {
    return BitmapLoader.load(file, sampleSize);
  }

  /** The same as loadScaled, as the editor names it. */
  public static BitmapWrapper loadBitmap(File file, int sampleSize) {
    return BitmapLoader.load(file, sampleSize);
  }

  /** The bitmap encoded as a JPEG (quality 90), as the page's image is sent for analysis. */
  public static byte[] encode(Bitmap bitmap) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    return out.toByteArray();
  }
}
