/*
 * Converts an angle between the sensor and display frames, plus a reflective addSuppressed.
 */
package unnamed;

import android.view.Display;

public final class DisplayRotations {
    public static int correctRotation(Display display, SensorInfo sensorInfo, int i) {
        // Display.getRotation() counts quarter turns from 0 to 3; it is subtracted for BACK and
        // added otherwise, and +360 keeps the remainder nonnegative. For example, i=90 with
        // rotation 1 gives 0 for BACK and 180 for any other sensor.
        return (i - display.getRotation() * 90 * (true != SensorInfo.BACK.equals(sensorInfo) ? -1 : 1) + 360) % 360;
    }

    public static void addSuppressed(Throwable e, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
        } catch (Exception ignored) {
        }
    }
}
