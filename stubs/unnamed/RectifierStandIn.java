// Stands in for the native rectifier library (librectifier: QuadDetector.extractQuadsInFile), which this build does not have.
package unnamed;

import android.graphics.BitmapFactory;

import com.google.bionics.scanner.rectifier.Quadrilateral;

/**
 * The rectifier's answer when it finds no page edge inside the image: the quadrilateral of the
 * image's own border, so the quad the document detector found is kept as it is.
 */
public final class RectifierStandIn {
  private RectifierStandIn() {}

  /** The border of the image in imageFile, at the given sample size (1 = full size). */
  public static Quadrilateral extractQuadsInFile(String imageFile, int sampleSize) {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    bounds.inSampleSize = sampleSize;
    BitmapFactory.decodeFile(imageFile, bounds);
    int width = bounds.outWidth;
    int height = bounds.outHeight;
    return new Quadrilateral(new float[] {0, 0, width, 0, width, height, 0, height}, width, height);
  }
}
