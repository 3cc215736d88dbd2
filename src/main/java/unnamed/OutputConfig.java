/*
 * Pairs a camera stream with a future of its Surface, and leaves the optional configuration
 * wrapper to subclasses, which may return null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Preconditions;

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
  
  public final Surface getSurface() {
    // Calling this before the surface future completes throws IllegalStateException; a future that
    // failed makes getUnchecked throw instead.
    Preconditions.checkState(this.surfaceFuture.isDone());
    return (Surface) Futures.getUnchecked(this.surfaceFuture);
  }
}
