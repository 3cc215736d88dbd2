package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

/**
 * Provides inference capabilities for ColorCorrectionSelector.
 */
public interface ColorCorrectionSelector {

  /**
   * Asynchronously load the TF Lite model
   *
   * @return Success or Failure future.
   */
  ListenableFuture load();
  /**
   * Classifies the given image to the best {@link EnhancementType} returning it.
   */
  EnhancementType bestEnhancement(Bitmap image);
}
