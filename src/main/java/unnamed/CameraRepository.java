/*
 * Answers camera lookups from metadata fetched through the event bridge. getCharacteristics
 * bundles one camera's metadata with the identifiers of its physical cameras. getCameraIdForFacing
 * scans the ids from the ids provider and returns the first camera whose lens facing matches. Both
 * convert the identifier with FrameCallbackHandler.toCameraKey before each metadata lookup. The
 * class keeps no cache of its own, so every call reads metadata again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashSet;
import java.util.Iterator;

public final class CameraRepository implements RequestSettings {
  private final EventBridge cameraPipe;
  private final CameraIdsProvider cameraIdsProvider;
  private final ApiProperties apiProperties;
  private final DeviceUtils deviceProperties;
  private final ComponentHolder cameraSource;

  public CameraRepository(EventBridge eventBridge, CameraIdsProvider cameraIdsProvider,
                          ApiProperties apis, DeviceUtils dus, ComponentHolder cs, byte[] unused1, byte[] unused2, byte[] unused3, byte[] unused4)
  {
    Intrinsics.checkNotNullParameter(apis, "apiProperties");
    Intrinsics.checkNotNullParameter(dus, "deviceProperties");
    this.cameraPipe = eventBridge;
    this.cameraIdsProvider = cameraIdsProvider;
    this.apiProperties = apis;
    this.deviceProperties = dus;
    this.cameraSource = cs;
  }

  @Override
  public CharacteristicsReader getCharacteristics(CameraIdentifier cameraId) {
    Intrinsics.checkNotNullParameter(cameraId, "cameraId");
    MetadataHolder metadata = this.cameraPipe.getCameraMetadata(FrameCallbackHandler.toCameraKey(cameraId));

    // Collects the identifiers of the physical cameras behind this camera. A set drops duplicate
    // ids, and it stays empty when the metadata lists no physical ids.
    HashSet required = new HashSet();

    Iterator iter =  metadata.getPhysicalIds().iterator();

    while (iter.hasNext()) {
      PhysicalCameraId physical = (PhysicalCameraId) iter.next();
      required.add(CameraIdentifier.create(physical.id));
    }

    Holder unfrozen = new Holder(metadata);
    // The characteristics object gets the metadata wrapped in a Holder, the physical ids, and the
    // properties and component holder given to the constructor.
    CameraCharacteristicsImpl characteristics = new CameraCharacteristicsImpl(cameraId, unfrozen, required,
            apiProperties, deviceProperties, cameraSource, null, null, null, null);

    return characteristics;
  }

  @Override
  public CameraIdentifier getCameraIdForFacing(SensorInfo facing) {
    Intrinsics.checkNotNullParameter(facing, "facing");

    Iterable cameraIdList = cameraIdsProvider.getCameraIds();
    Intrinsics.checkNotNullExpressionValue(cameraIdList, "cameraIdsProvider.cameraIdList");

    // Cameras are checked in the order the provider lists them, so when two cameras share a
    // facing, the first one listed wins.
    for (Object ids : cameraIdList) {
      CameraIdentifier cameraId = (CameraIdentifier) ids;
      MetadataHolder metadata = cameraPipe.getCameraMetadata(FrameCallbackHandler.toCameraKey(cameraId));
      // Check to see if the requested facing matches the actual facing of this camera.
      CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
      Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
      Object lensFacing = metadata.get(key);
      // A camera that reports no lens facing throws here instead of being skipped.
      Intrinsics.checkNotNull(lensFacing);
      // Values 0 and 1 are the platform's LENS_FACING_FRONT and LENS_FACING_BACK, and any other
      // value counts as external. A camera that doesn't match breaks out of the switch, and the
      // scan moves on to the next id.
      switch (((Number) lensFacing).intValue()) {
        case 0:
          if (facing == SensorInfo.FRONT) {
            return cameraId;
          }
          break;
        case 1:
          if (facing == SensorInfo.BACK) {
            return cameraId;
          }
          break;
        default:
          if (facing == SensorInfo.EXTERNAL) {
            return cameraId;
          }
          break;
      }
    }
    // Reached when no listed camera has the requested facing, which includes an empty id list.
    return null;
  }
}
