package unnamed;

/**
 * The camera metadata source: the characteristics of a camera and the camera facing a given way.
 * get, apply and create are other names for getCharacteristics, findCameraId for
 * getCameraIdForFacing.
 */
public interface RequestSettings {
    CharacteristicsReader getCharacteristics(CameraIdentifier cameraId);

    CameraIdentifier getCameraIdForFacing(SensorInfo facing);

    default CharacteristicsReader get(CameraIdentifier cameraId) {
        return getCharacteristics(cameraId);
    }

    default CharacteristicsReader apply(CameraIdentifier cameraId) {
        return getCharacteristics(cameraId);
    }

    /** The characteristics of a session's camera, as CruProvider asks for them. */
    default Result create(CameraIdentifier cameraId) {
        return getCharacteristics(cameraId);
    }

    default CameraIdentifier findCameraId(SensorInfo facing) {
        return getCameraIdForFacing(facing);
    }
}
