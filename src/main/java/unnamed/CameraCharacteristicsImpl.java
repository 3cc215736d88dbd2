package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The characteristics of one camera, read from the camera pipe's metadata of it (CameraRepository
 * builds one per request). The metadata is held by {@code metadata}, whose value is the camera's
 * MetadataHolder.
 */
public class CameraCharacteristicsImpl implements CharacteristicsReader {
  public static final float[] EMPTY_FLOAT_ARRAY = new float[0];

  /** What the camera API of this device and camera supports. */
  public static final class Features {
    /** CONTROL_ZOOM_RATIO (API 30) is reported, so zoom goes by ratio rather than by crop. */
    public final boolean zoomRatioSupported;

    Features(boolean zoomRatioSupported) {
      this.zoomRatioSupported = zoomRatioSupported;
    }
  }

  public final CameraIdentifier cameraId;
  public final Holder metadata;
  /** The ids of the physical cameras behind a logical one. */
  public final Set physicalCameraIds;
  public final ApiProperties apiProperties;
  public final DeviceUtils deviceProperties;
  public final ComponentHolder cameraSource;
  public final Features features;
  /** This object, under the name ConfiguredSessionCreator reads it by. */
  public final CameraCharacteristicsImpl cameraCharacteristics = this;
  /** What lists the capture request keys the camera accepts: the metadata itself. */
  public final Object keySource;

  public CameraCharacteristicsImpl(CameraIdentifier cameraId, Holder metadata, Set physicalCameraIds,
      ApiProperties apiProperties, DeviceUtils deviceProperties, ComponentHolder cameraSource,
      byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4) {
    this.cameraId = cameraId;
    this.metadata = metadata;
    this.physicalCameraIds = physicalCameraIds;
    this.apiProperties = apiProperties;
    this.deviceProperties = deviceProperties;
    this.cameraSource = cameraSource;
    this.keySource = metadata.value;
    this.features = new Features(apiProperties.sdkInt >= 30
        && get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null);
  }

  /** The metadata's value for key, or null when the camera does not report it. */
  public Object get(CameraCharacteristics.Key key) {
    return ((MetadataHolder) metadata.value).get(key);
  }

  public Object getOrDefault(CameraCharacteristics.Key key, Object defaultValue) {
    Object value = get(key);
    return value != null ? value : defaultValue;
  }

  @Override
  public CameraIdentifier getCameraId() {
    return cameraId;
  }

  @Override
  public Rect activeArraySize() {
    return (Rect) get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
  }

  @Override
  public List focalLengths() {
    float[] lengths = (float[]) getOrDefault(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, EMPTY_FLOAT_ARRAY);
    List<Float> list = new ArrayList<>(lengths.length);
    for (float length : lengths) {
      list.add(length);
    }
    return Collections.unmodifiableList(list);
  }

  /** The camera2 LENS_FACING values are FRONT 0, BACK 1 and EXTERNAL 2. */
  @Override
  public SensorInfo lensFacing() {
    switch (((Number) getOrDefault(CameraCharacteristics.LENS_FACING, 1)).intValue()) {
      case 0:
        return SensorInfo.FRONT;
      case 1:
        return SensorInfo.BACK;
      default:
        return SensorInfo.EXTERNAL;
    }
  }

  @Override
  public int sensorOrientation() {
    return ((Number) getOrDefault(CameraCharacteristics.SENSOR_ORIENTATION, 0)).intValue();
  }
}
