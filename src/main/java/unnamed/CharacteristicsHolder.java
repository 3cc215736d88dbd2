/*
 * Each camera id is looked up in the camera service at most once; later requests get the same
 * cached wrapper. get is synchronized, so concurrent callers share one map without racing on the
 * check and insert.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.HashMap;
import java.util.Map;

/** The characteristics of the device's cameras, read from the camera service once per camera. */
public final class CharacteristicsHolder {
    private final CameraManager cameraManager;
    private final Map<String, CharacteristicsWrapper> byCameraId = new HashMap<>();

    public CharacteristicsHolder(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public final synchronized CharacteristicsWrapper get(String cameraId) throws CameraAccessException {
        CharacteristicsWrapper wrapper = byCameraId.get(cameraId);
        // If getCameraCharacteristics throws CameraAccessException, nothing is stored, so the next
        // call for that id queries the service again.
        if (wrapper == null) {
            wrapper = new CharacteristicsWrapper(cameraManager.getCameraCharacteristics(cameraId));
            byCameraId.put(cameraId, wrapper);
        }
        return wrapper;
    }
}
