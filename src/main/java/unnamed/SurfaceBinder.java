package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/** Binds a surface that arrives late to an OutputConfiguration made for a deferred surface. */
public final class SurfaceBinder {
  private SurfaceBinder() {}

  /**
   * Adds the surface to the deferred configuration; the session then needs
   * finalizeOutputConfigurations. Throws IllegalArgumentException/IllegalStateException as
   * OutputConfiguration.addSurface does (for instance when a surface is already set).
   */
  public static void setDeferredSurface(OutputConfiguration configuration, Surface surface) {
    configuration.addSurface(surface);
  }
}
