package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** One camera's CameraCharacteristics, read key by key. */
public final class CharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    public CharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of key, or null when the camera does not report it. */
    public final Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
