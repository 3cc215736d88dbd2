/*
 * Computes rotation angles in degrees: the first camera's sensor orientation, the display
 * rotation, and a device orientation snapped to a multiple of 90.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

public final class OrientationUtil {
    private static final Logger4 logger = new Logger4("DocScanner", "OrientationUtil");

    /**
     * Reads only the first id from getCameraIdList; with no manager, no cameras, no reported value
     * or a CameraAccessException it returns 90.
     */
    public static int getCameraSensorOrientation(Context context) {
        CameraCharacteristics cameraCharacteristics = null;
        try {
            CameraManager cameraManager = ContextCompat.getSystemService(context, CameraManager.class);
            if (cameraManager != null && cameraManager.getCameraIdList().length > 0) {
                cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraManager.getCameraIdList()[0]);
            }
            Integer num = cameraCharacteristics != null ? (Integer) cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) : null;
            return num != null ? num.intValue() : 90;
        } catch (CameraAccessException e) {
            logger.warn("Could not get camera characteristics", e);
            return 90;
        }
    }

    public static int getDisplayRotation(Activity activity) {
        int i = Build.VERSION.SDK_INT;
        // API 30 and above ask the activity's Display directly; older releases use the
        // WindowManager's default display.
        return rotationToDegrees(i >= 30 ? activity.getDisplay().getRotation() : activity.getWindowManager().getDefaultDisplay().getRotation());
    }

    /**
     * Surface rotation constants 1, 2 and 3 map to 90, 180 and 270; anything else gives 0.
     */
    public static int rotationToDegrees(int rotationConstant) {
        switch (rotationConstant) {
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Keeps currentOrientation while the target is within 50 degrees of it around the circle, so
     * target 130 with current 90 stays 90. Otherwise, or when current is -1, it rounds to the
     * nearest 90: target 140 with current 0 gives (185 / 90) * 90 = 180, and 350 gives 360 % 360 =
     * 0.
     */
    public static int snapOrientation(int targetOrientation, int currentOrientation) {
        if (currentOrientation != -1) {
            int abs = Math.abs(targetOrientation - currentOrientation);
            if (Math.min(abs, 360 - abs) < 50) {
                return currentOrientation;
            }
        }
        return ((targetOrientation + 45) / 90 * 90) % 360;
    }
}
