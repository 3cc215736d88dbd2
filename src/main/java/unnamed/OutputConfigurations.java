package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/** The camera2 output configuration of a stream's surface (none without a surface). */
public final class OutputConfigurations {
  private OutputConfigurations() {}

  public static OutputConfiguration create(CameraStream stream, Surface surface) {
    return surface == null ? null : new OutputConfiguration(surface);
  }
}
