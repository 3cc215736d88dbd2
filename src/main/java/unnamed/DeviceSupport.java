package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the device's biometric hardware supports, as the biometric prompt asks it. */
public final class DeviceSupport {
  private DeviceSupport() {}

  /** Whether the device has a fingerprint sensor (false without a context). */
  public static boolean isSupported(Context context) {
    return context != null && context.getPackageManager() != null
        && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
  }
}
