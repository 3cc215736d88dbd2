/*
 * Counts the cameras on every create(), with no caching: it takes a Context from the provider,
 * asks that context's camera service for the list of ids, and returns the list's length.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/** Counts the cameras of the device; a device without camera service counts none. */
public final class CameraCountFactory implements DelegateProvider<Integer> {
    private final DelegateProvider contextProvider;

    public CameraCountFactory(DelegateProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public int cameraCount() {
        Context context = (Context) this.contextProvider.get();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return 0;
        }
        try {
            return manager.getCameraIdList().length;
        } catch (CameraAccessException e) {
            // If listing the ids fails with a CameraAccessException, that also counts as zero
            // cameras instead of failing create().
            return 0;
        }
    }

    @Override
    public Integer create() {
        return cameraCount();
    }
}
