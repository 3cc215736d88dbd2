/*
 * Output whose OutputConfiguration exists from the start while its Surface comes later through
 * attachSurface. getConfig returns the wrapped configuration at once, so a session can be created
 * before the surface arrives. attachSurface then binds the surface to that configuration and
 * completes the surface future, after which getSurface works.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Log;
import android.view.Surface;

final class DeferredConfig
  extends DeferredOutputConfig {
  private final OutputConfiguration outputConfiguration;
  
  private final OutputConfigurationSpec surfaceConfig;
  
  private final SettableFuture surfaceFuture2;
  
  private boolean surfaceAttached;
  
  public DeferredConfig(CameraStream outputOwner, OutputConfiguration outputConfiguration) {
    super(outputOwner, SettableFuture.create());
    this.surfaceAttached = false;
    // The same future object as the superclass field, kept with the settable type so this class
    // can complete it.
    this.surfaceFuture2 = (SettableFuture) surfaceFuture;
    this.outputConfiguration = outputConfiguration;
    this.surfaceConfig = new OutputConfigurationImpl(outputConfiguration);
  }
  
  @Override
  public final void attachSurface(Surface surface) {
    // Only the first call goes on; later calls return without touching the future, even when the
    // first call failed.
    synchronized (this) {
      if (this.surfaceAttached)
        return; 
      this.surfaceAttached = true;
    } 
    if (this.surfaceFuture2.isDone())
      return; 
    try {
      synchronized (this) {
        try {
          // A failure to bind the surface is only logged, and the future is still completed with
          // the surface below.
          SurfaceBinder.setDeferredSurface(this.outputConfiguration, surface);
        } catch (Throwable throwable) {
          Log.i("OutputConfigs", "Error calling setDeferredSurface.", throwable);
        } 
      } 
      this.surfaceFuture2.set(surface);
      return;
    } catch (Throwable throwable) {
      // Any other failure completes the future exceptionally, so a later getSurface throws.
      this.surfaceFuture2.setException(throwable);
      return;
    } 
  }
  
  @Override
  public final synchronized OutputConfigurationSpec getConfig() {
    return this.surfaceConfig;
  }
  
  @Override
  public final String toString() {
    String str = String.valueOf(this.outputSpec);
    return (new StringBuilder(String.valueOf(str).length() + 16)).append("DeferredConfig<").append(str).append(">").toString();
  }
}
