package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

/** Device facts the biometric check (AppHelper.canAuthenticate2) depends on. */
public final class BiometricSupport {
  /** Models whose fingerprint sensor counts as strong before Android 11 reports the class itself. */
  private static final List<String> STRONG_BIOMETRICS_MODELS =
      Arrays.asList("Pixel 4", "Pixel 4 XL", "Pixel 4a (5G)", "Pixel 5");

  private BiometricSupport() {}

  /** Whether a PIN, pattern or password protects the device. A null context counts as no. */
  public static boolean isDeviceSecuredWithCredential(Context context) {
    KeyguardManager keyguardManager = MathUtils.getKeyguardManager(context);
    if (keyguardManager == null) {
      return false;
    }
    return Build.VERSION.SDK_INT >= 23 ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure();
  }

  /**
   * Whether the device's biometrics can be taken as strong without asking the framework. From API
   * 30 on the framework answers, so this is false there.
   */
  public static boolean canAssumeStrongBiometrics(Context context) {
    if (context == null || Build.VERSION.SDK_INT >= 30) {
      return false;
    }
    return STRONG_BIOMETRICS_MODELS.contains(Build.MODEL);
  }
}
