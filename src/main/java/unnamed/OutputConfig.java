package unnamed;

import android.view.Surface;

public abstract class OutputConfig {
  public final CameraStream outputSpec;
  
  protected final ict surfaceFuture;
  
  public OutputConfig(CameraStream cameraStream, ict surfaceFuture) {
    this.outputSpec = cameraStream;
    this.surfaceFuture = surfaceFuture;
  }
  
  public abstract OutputConfigurationSpec getConfig();
  
  /**
   * Only call this once surfaceFuture is done. Completion is checked before the value is read.
   */
  public final Surface getSurface() {
    hlf.k(this.surfaceFuture.isDone());
    return (Surface) ide.p(this.surfaceFuture);
  }
}
