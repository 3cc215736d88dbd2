/*
 * Output whose Surface is known at construction, so its surface future is already complete and
 * getSurface never waits. The configuration wrapper is optional: fromSurface builds it from the
 * stream and the surface, and a null result leaves getConfig returning null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

final class SurfaceConfig
  extends OutputConfig {
  private final OutputConfigurationSpec surfaceConfig;
  
  public SurfaceConfig(CameraStream cameraStream, Surface surface, OutputConfiguration outputConfiguration) {
    super(cameraStream, Futures.immediateFuture(surface));
    OutputConfigurationSpec outputConfigurationSpec;
    // A null configuration stays null rather than being wrapped. Creators that require a
    // configuration therefore reject this output, while the surface-list creator can still use it.
    if (outputConfiguration == null) {
      outputConfigurationSpec = null;
    } else {
      outputConfigurationSpec = new OutputConfigurationImpl(outputConfiguration);
    } 
    this.surfaceConfig = outputConfigurationSpec;
  }
  
  public static SurfaceConfig fromSurface(CameraStream cameraStream, Surface surface) {
    return new SurfaceConfig(cameraStream, surface, OutputConfigurations.create(cameraStream, surface));
  }
  
  @Override
  public final OutputConfigurationSpec getConfig() {
    return this.surfaceConfig;
  }
  
  @Override
  public final String toString() {
    String str = String.valueOf(this.outputSpec);
    return (new StringBuilder(String.valueOf(str).length() + 15)).append("SurfaceConfig<").append(str).append(">").toString();
  }
}
