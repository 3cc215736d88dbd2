/*
 * Output for which both the Surface and the OutputConfiguration are unknown until attachSurface
 * runs. Until then getConfig returns null, so the validated and configured session creators fail
 * their not-null check. Once a surface is attached, a configuration is built from the stream and
 * the surface, and the surface future completes.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

final class DelayedConfig
  extends DeferredOutputConfig {
  private OutputConfigurationSpec surfaceConfig;
  
  private final SettableFuture surfaceFuture3;
  
  private boolean surfaceAttached;
  
  public DelayedConfig(CameraStream outputOwner) {
    super(outputOwner, SettableFuture.create());
    this.surfaceAttached = false;
    this.surfaceFuture3 = (SettableFuture) surfaceFuture;
    this.surfaceConfig = null;
  }
  
  @Override
  public final void attachSurface(Surface surface) {
    // A check-and-set under the lock, so only the first attach proceeds even with concurrent
    // callers.
    synchronized (this) {
      if (this.surfaceAttached)
        return; 
      this.surfaceAttached = true;
    } 
    if (this.surfaceFuture3.isDone())
      return; 
    try {
      OutputConfiguration outputConfiguration = OutputConfigurations.create(this.outputSpec, surface);
      // If no configuration can be built, getConfig stays null while the surface future still
      // completes, so only a surface-list session can use this output.
      if (outputConfiguration != null)
        synchronized (this) {
          this.surfaceConfig = new OutputConfigurationImpl(outputConfiguration);
        }  
      this.surfaceFuture3.set(surface);
      return;
    } catch (Throwable throwable) {
      this.surfaceFuture3.setException(throwable);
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
    return (new StringBuilder(String.valueOf(str).length() + 15)).append("DelayedConfig<").append(str).append(">").toString();
  }
}
