package unnamed;

import android.graphics.Bitmap;

/**
 * Tests whether images are documents or not.
 */
public interface DocumentDetector {

  /**
   * Loads the TF model.
   */
  void load();

  /**
   * Run inference to classify whether an image is document or not.
   */
  boolean isDocument(Bitmap image, int rotation);
}
