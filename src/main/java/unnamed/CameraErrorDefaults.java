package unnamed;

import android.os.Process;

/**
 * Defaults of the camera's own threads: they run at display priority (-4), above the default of 0,
 * so frames are not held up by background work (ServiceFactory kind 13).
 */
public final class CameraErrorDefaults {
    private CameraErrorDefaults() {}

    public static int defaultPriority() {
        return Process.THREAD_PRIORITY_DISPLAY;
    }
}
