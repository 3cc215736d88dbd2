package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Loads a page image file into memory, as the scanner's page views draw it. */
public final class BitmapLoader {
  private BitmapLoader() {}

  /**
   * The file decoded at 1/sampleSize of its size in each direction (1 for full size); null when
   * the file can't be decoded.
   */
  public static BitmapWrapper load(File file, int sampleSize) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = Math.max(1, sampleSize);
    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    return bitmap != null ? new BitmapWrapper(bitmap) : null;
  }
}
