package unnamed;

import android.graphics.Bitmap;

/**
 * In OcrEngineImpl, processImage before initialize() finishes gives an absent result.
 */
public interface OcrEngine {
  void initialize();

  ict processImage(long startTime, Bitmap bitmap);
}
