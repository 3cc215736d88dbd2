/*
 * Callable that runs OCR for one bitmap on the engine's native pipeline. It reads the pipeline
 * when call() runs, not at construction. If the engine has no pipeline yet, it logs a warning and
 * returns AbsentOptional.INSTANCE instead of throwing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public final class OcrProcessTask implements Callable {
  public final OcrEngineImpl engine;
  public final long timestamp;
  public final Bitmap bitmap;

  @Override
  public final Object call() {
    OcrEngineImpl engine = this.engine;
    long startTime = this.timestamp;
    Bitmap bitmap = this.bitmap;
    NativePipeline pipeline = engine.pipeline;
    if (pipeline != null) {
      return pipeline.process(startTime, bitmap, 1);
    }
    ((LogBuilder) ((LogBuilder) OcrEngineImpl.logger.atWarning()).withSite("com/google/area120/paperwork/android/machinelearning/OcrEngineImpl", "lambda$processImage$1", 78, "OcrEngineImpl.java")).log("OCR Pipeline not initialised");
    return AbsentOptional.INSTANCE;
  }

  public OcrProcessTask(OcrEngineImpl engine, long j, Bitmap bitmap) {
    this.engine = engine;
    this.timestamp = j;
    this.bitmap = bitmap;
  }
}
