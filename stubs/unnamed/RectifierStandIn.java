// Stands in for the native rectifier library (librectifier: QuadDetector.extractQuadsInFile), which this build does not have.
package unnamed;

import android.graphics.BitmapFactory;

import com.google.bionics.scanner.rectifier.Quadrilateral;

/**
 * The rectifier's quad of the page in an image file: the page's corners as PageCornerFinder finds
 * them, or the image's own border when it finds no page, so the quad the document detector found
 * is kept as it is.
 */
public final class RectifierStandIn {
  private RectifierStandIn() {}

  /** The page in the image in imageFile, at the given sample size (1 = full size). */
  public static Quadrilateral extractQuadsInFile(String imageFile, int sampleSize) {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    bounds.inSampleSize = sampleSize;
    BitmapFactory.decodeFile(imageFile, bounds);
    return new Quadrilateral(PageCornerFinder.findCorners(imageFile, sampleSize), bounds.outWidth, bounds.outHeight);
  }
}
