package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

/** Small helpers of the biometric prompt: the keyguard manager lookup. */
public final class MathUtils {
  private MathUtils() {}

  /** The keyguard manager, or null when there is no context or the service is missing. */
  public static KeyguardManager getKeyguardManager(Context context) {
    if (context == null) {
      return null;
    }
    if (Build.VERSION.SDK_INT >= 23) {
      return context.getSystemService(KeyguardManager.class);
    }
    Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
    return service instanceof KeyguardManager ? (KeyguardManager) service : null;
  }

  /** value limited to [min, max]. */
  public static float clamp(float value, float min, float max) {
    return value < min ? min : value > max ? max : value;
  }
}
