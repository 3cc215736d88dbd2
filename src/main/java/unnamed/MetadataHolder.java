package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The metadata the camera pipe has of one camera: its characteristics by key
 * (CameraCharacteristics.Key objects) and the physical cameras behind it. The values are those it
 * was made with; nothing is asked of a device.
 */
public final class MetadataHolder {
  private final Map<Object, Object> values;
  private final Set<PhysicalCameraId> physicalIds;

  public MetadataHolder(Map values, Set physicalIds) {
    this.values = new LinkedHashMap<>(values);
    this.physicalIds = Collections.unmodifiableSet(new LinkedHashSet<PhysicalCameraId>(physicalIds));
  }

  public MetadataHolder(Map values) {
    this(values, Collections.emptySet());
  }

  /** The value of key, or null when the camera does not report it. */
  public Object get(Object key) {
    return values.get(key);
  }

  /** Every key the camera reports. */
  public Set<Object> getKeys() {
    return Collections.unmodifiableSet(values.keySet());
  }

  public Set<PhysicalCameraId> getPhysicalIds() {
    return physicalIds;
  }
}
