package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Tells which capture request keys a camera accepts (CameraCharacteristics' available keys). */
public interface RequestKeySource {
    Iterable<CaptureRequest.Key<?>> getKeys();
}
