package unnamed;

import android.view.Surface;

/** Angles between a camera's frames and the display. */
public final class RotationCalculator {
    private RotationCalculator() {
    }

    /**
     * The clockwise angle (0, 90, 180 or 270) by which a frame of the camera must be turned to be
     * upright on the display. displayRotation is a Surface.ROTATION_ constant (Display.getRotation),
     * sensorOrientation the camera sensor's orientation in degrees; a front camera's frames are
     * mirrored, so its angles add up the other way.
     */
    public static int relativeRotation(int displayRotation, SensorInfo facing, int sensorOrientation) {
        int displayDegrees;
        switch (displayRotation) {
            case Surface.ROTATION_90:
                displayDegrees = 90;
                break;
            case Surface.ROTATION_180:
                displayDegrees = 180;
                break;
            case Surface.ROTATION_270:
                displayDegrees = 270;
                break;
            default:
                displayDegrees = 0;
                break;
        }
        if (facing == SensorInfo.FRONT) {
            return (sensorOrientation + displayDegrees) % 360;
        }
        return (sensorOrientation - displayDegrees + 360) % 360;
    }
}
