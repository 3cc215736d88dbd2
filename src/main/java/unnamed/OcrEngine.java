/*
 * Contract for OCR: initialize once, then submit bitmaps with a start time for an asynchronous
 * result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.graphics.Bitmap;

public interface OcrEngine {
  void initialize();

  ListenableFuture processImage(long startTime, Bitmap bitmap);
}
