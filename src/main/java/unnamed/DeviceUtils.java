/*
 * Holds a final enabled flag set by one of four constructors, plus static helpers that check for
 * the main thread and upper-case a string in the root locale.
 */
package unnamed;

import android.os.Looper;

import java.util.Locale;

public final class DeviceUtils {

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static String toUpperOrUnknown(String str) {
        // A null input yields the literal "unknown" instead of throwing.
        return str == null ? "unknown" : str.toUpperCase(Locale.ROOT);
    }

    public final boolean enabled;

    public DeviceUtils() {
        enabled = false;
    }

    public DeviceUtils(boolean enabled) {
        this.enabled = enabled;
    }

    public DeviceUtils(long x) {
        // Only this exact value gives true.
        enabled = (x == -1280572264377593363L);
    }

    public DeviceUtils(BuildInfo pb) {
        Checks.checkNotNull(pb, "BuildInfo must be non-null");
        pb.validate();
        enabled = false;
    }
}
