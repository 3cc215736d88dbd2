/*
 * Supplies the platform CameraManager: each get() fetches the context from the delegate provider,
 * asks it for the "camera" system service and passes the result through Validation.requireNonNull
 * before returning it.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraManagerProvider implements Factory {
    private final DelegateProvider contextProvider;

    public CameraManagerProvider(DelegateProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final CameraManager get() {
        CameraManager cameraManager = (CameraManager) ((ContextProvider) this.contextProvider).get().getSystemService("camera");
        Validation.requireNonNull(cameraManager);
        return cameraManager;
    }
}
