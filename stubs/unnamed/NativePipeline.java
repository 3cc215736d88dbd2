// Stand-in for the native vision pipeline (document corners and OCR, "visionkit"), whose native library cannot be had in this build.
package unnamed;

import android.graphics.Bitmap;

/**
 * A vision pipeline made from its configuration (an AnalysisResult: the document detector's or
 * the OCR's). Without the native library nothing is detected or recognised: process gives an
 * absent result for every frame, which the callers treat as "no document corners found" (the
 * whole image is the page) and "no text found". The pipeline has a handle from when it is made
 * until engine.stop(handle) stops it.
 */
public final class NativePipeline {
  private static long nextHandle = 1;

  public final AnalysisResult config;
  public final ExtensionRegistry extensions;
  public final Engine engine = new Engine();
  /** The pipeline's native handle; 0 once stopped. */
  public long handle;
  private boolean started;

  public NativePipeline(AnalysisResult config, ExtensionRegistry extensions) {
    this.config = config;
    this.extensions = extensions;
    synchronized (NativePipeline.class) {
      this.handle = nextHandle++;
    }
  }

  /** Gets the pipeline ready to process frames. */
  public void initialize() {
    if (handle == 0) {
      throw new IllegalStateException("Pipeline has been closed");
    }
  }

  /** Starts the pipeline's processing. */
  public synchronized void start() {
    initialize();
    started = true;
  }

  public synchronized boolean isStarted() {
    return started && handle != 0;
  }

  /**
   * Processes one frame (timestamp in microseconds, rotation as the callers number it): the
   * result is absent, as nothing can be detected here.
   */
  public OptionalValue process(long timestamp, Bitmap bitmap, int rotation) {
    if (bitmap == null) {
      throw new NullPointerException("bitmap");
    }
    return OptionalValue.absent();
  }

  /** The native engine behind the handles. */
  public final class Engine {
    /** Stops the pipeline with handle; false when it is not this pipeline's or was stopped. */
    public boolean stop(long stopHandle) {
      synchronized (NativePipeline.this) {
        if (stopHandle == 0 || stopHandle != handle) {
          return false;
        }
        handle = 0;
        started = false;
        return true;
      }
    }
  }
}
