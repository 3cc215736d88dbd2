package unnamed;

/** The ids of the cameras the device has (CameraIdentifier elements), in the camera manager's order. */
public interface CameraIdsProvider {
  Iterable getCameraIds();
}
