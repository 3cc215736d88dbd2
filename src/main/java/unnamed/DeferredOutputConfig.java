/*
 * Base for outputs whose surface arrives after construction; subclasses complete the surface
 * future in attachSurface.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.view.Surface;

public abstract class DeferredOutputConfig
  extends OutputConfig {
  public final CameraStream owner;
  
  public DeferredOutputConfig(CameraStream owner, ListenableFuture surfaceFuture) {
    super(owner, surfaceFuture);
    this.owner = owner;
  }
  
  public abstract void attachSurface(Surface surface);
}
