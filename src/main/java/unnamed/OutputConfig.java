package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.Surface;

public abstract class OutputConfig {
  public final CameraStream outputSpec;
  
  protected final ListenableFuture surfaceFuture;
  
  public OutputConfig(CameraStream cameraStream, ListenableFuture surfaceFuture) {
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
