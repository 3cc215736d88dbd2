/*
 * Static checks of whether the device declares the face or the iris biometric system feature, each
 * one a single hasSystemFeature call.
 */
package unnamed;

import android.content.pm.PackageManager;

/** The biometric features a package manager reports. */
public final class PackageChecker {
  private PackageChecker() {}

  public static boolean hasFaceFeature(PackageManager packageManager) {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_FACE);
  }

  public static boolean hasIrisFeature(PackageManager packageManager) {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS);
  }
}
