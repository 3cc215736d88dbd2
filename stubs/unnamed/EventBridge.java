// Stand-in for two outside pieces merged into one class: the camera pipe's metadata source (the camera device cannot be had in this build) and the Play services measurement runtime's callback bridge.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * As the camera pipe, it answers the metadata of the cameras it was given (none unless a caller,
 * such as a test, adds them); as the measurement bridge, it carries no callbacks.
 */
public final class EventBridge {
  private final Map<Object, MetadataHolder> cameras = new ConcurrentHashMap<>();

  public EventBridge(byte[] unused) {}

  public EventBridge() {}

  /** Makes a camera's metadata available under its key. */
  public final void addCamera(Object cameraKey, MetadataHolder metadata) {
    this.cameras.put(cameraKey, metadata);
  }

  /** The camera's metadata; there is no camera device to ask, so an unknown camera is an error. */
  public final MetadataHolder getCameraMetadata(Object cameraKey) {
    MetadataHolder metadata = this.cameras.get(cameraKey);
    if (metadata == null) {
      throw new IllegalArgumentException("No camera " + cameraKey);
    }
    return metadata;
  }
}
