package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The metadata the camera pipe has of one camera: its characteristics by key
 * (CameraCharacteristics.Key objects), the physical cameras behind it, and the capture request
 * keys it accepts (as a RequestKeySource). The values are those it was made with; nothing is
 * asked of a device.
 */
public final class MetadataHolder implements RequestKeySource {
  private final Map<Object, Object> values;
  private final Set<PhysicalCameraId> physicalIds;
  private final List<CaptureRequest.Key<?>> requestKeys;

  public MetadataHolder(Map values, Set physicalIds, Iterable requestKeys) {
    this.values = new LinkedHashMap<>(values);
    this.physicalIds = Collections.unmodifiableSet(new LinkedHashSet<PhysicalCameraId>(physicalIds));
    List<CaptureRequest.Key<?>> keys = new ArrayList<>();
    for (Object key : requestKeys) {
      keys.add((CaptureRequest.Key<?>) key);
    }
    this.requestKeys = Collections.unmodifiableList(keys);
  }

  public MetadataHolder(Map values) {
    this(values, Collections.emptySet(), Collections.emptyList());
  }

  /** The value of key, or null when the camera does not report it. */
  public Object get(Object key) {
    return values.get(key);
  }

  public Set<PhysicalCameraId> getPhysicalIds() {
    return physicalIds;
  }

  /** The capture request keys the camera accepts. */
  @Override
  public Iterable<CaptureRequest.Key<?>> getKeys() {
    return requestKeys;
  }
}
