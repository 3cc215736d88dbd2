// Stand-in for the native vision pipeline (document corners and OCR, "visionkit"), whose native library cannot be had in this build.
package unnamed;

import android.graphics.Bitmap;

/**
 * A vision pipeline made from its configuration (an AnalysisResult: the document detector's, which
 * asks for the page's region, or the OCR's). The document detector finds the page's corners
 * (PageCornerFinder) and gives them as the session's quad, in fractions of the frame's size; with
 * no page in the frame its result is absent, which the callers treat as "no document corners
 * found" (the whole image is the page). The OCR recognises nothing here: its result is a session
 * without text ("no text found"). The pipeline has a handle from when it is made; engine.stop(handle)
 * stops its processing, and start() starts it again (the detector reuses its pipeline for the next
 * image).
 */
public final class NativePipeline {
  private static long nextHandle = 1;

  public final AnalysisResult config;
  public final ExtensionRegistry extensions;
  public final Engine engine = new Engine();
  /** The pipeline's native handle, which engine.stop names it by. */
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
   * Processes one frame (timestamp in microseconds, rotation as the callers number it): for the
   * document detector, a session whose status has bit 1024 (a page found) and whose quad holds the
   * page's corners (top-left, top-right, bottom-right, bottom-left), else absent; for the OCR, a
   * session without text.
   */
  public OptionalValue process(long timestamp, Bitmap bitmap, int rotation) {
    if (bitmap == null) {
      throw new NullPointerException("bitmap");
    }
    if (config.detector == null || config.detector.region == null) {
      return OptionalValue.of(ProcessingSession.DEFAULT_INSTANCE);
    }
    float width = bitmap.getWidth();
    float height = bitmap.getHeight();
    float[] corners = PageCornerFinder.findCorners(bitmap);
    if (corners[0] == 0 && corners[1] == 0 && corners[4] == width && corners[5] == height) {
      return OptionalValue.absent();
    }
    ProtobufArrayList<NormalizedPoint> points = new ProtobufArrayList<>();
    for (int i = 0; i < 4; i++) {
      ProtoBuilder point = NormalizedPoint.DEFAULT_INSTANCE.newBuilder();
      ((NormalizedPoint) point.instance).x = corners[2 * i] / width;
      ((NormalizedPoint) point.instance).y = corners[2 * i + 1] / height;
      ((NormalizedPoint) point.instance).bitField0_ = 3;
      points.add((NormalizedPoint) point.build());
    }
    ProtoBuilder quad = ParentMessage.DEFAULT_INSTANCE.newBuilder();
    ((ParentMessage) quad.instance).points = points;
    ProtoBuilder spec = ImageSpec.DEFAULT_INSTANCE.newBuilder();
    ((ImageSpec) spec.instance).quadPoints = (ParentMessage) quad.build();
    ((ImageSpec) spec.instance).bitField0_ |= 1;
    ProtoBuilder request = ImageRequest.DEFAULT_INSTANCE.newBuilder();
    ((ImageRequest) request.instance).request = (ImageSpec) spec.build();
    ProtoBuilder session = ProcessingSession.DEFAULT_INSTANCE.newBuilder();
    ((ProcessingSession) session.instance).config = (ImageRequest) request.build();
    ((ProcessingSession) session.instance).status |= 1024;
    return OptionalValue.of(session.build());
  }

  /** The native engine behind the handles. */
  public final class Engine {
    /** Stops the pipeline with handle; false when it is not this pipeline's. */
    public boolean stop(long stopHandle) {
      synchronized (NativePipeline.this) {
        if (stopHandle == 0 || stopHandle != handle) {
          return false;
        }
        started = false;
        return true;
      }
    }
  }
}
