package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * Checks a picture for a document. Kind 2 (AutoImportProcessor, for each new gallery image): when
 * the processor's document detector says the bitmap is a document, the picture is saved as the
 * page's original and handed on as a detection result (ResultContainer) covering the whole picture,
 * to be cropped and enhanced automatically; otherwise, or without a detector, the result is absent.
 */
public final class DocumentDetectionTask implements Callable<OptionalValue> {
  private final AutoImportProcessor processor;
  private final Bitmap bitmap;
  private final int rotation;
  private final int kind;

  public DocumentDetectionTask(AutoImportProcessor processor, Bitmap bitmap, int rotation, int kind) {
    this.processor = processor;
    this.bitmap = bitmap;
    this.rotation = rotation;
    this.kind = kind;
  }

  @Override
  public OptionalValue call() {
    switch (kind) {
      case 2:
      default: {
        OptionalValue detector = processor.documentResult;
        if (detector == null || !detector.isPresent()
            || !((DocumentDetector) detector.get()).isDocument(bitmap, rotation)) {
          return AbsentOptional.INSTANCE;
        }
        Bitmap scaled = BitmapScaler.scaleDownForScreen(bitmap);
        float scale = (float) scaled.getWidth() / bitmap.getWidth();
        return OptionalValue.of(new ResultContainer(null, processor.imageStore.saveBitmap(bitmap), scaled,
            scale, rotation, AbsentOptional.INSTANCE, ParcelEnumFirst.PAGE_SOURCE_UNKNOWN, true));
      }
    }
  }
}
