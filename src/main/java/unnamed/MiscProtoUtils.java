/*
 * Holds two static helpers: one attaches a suppressed exception through reflection and drops any
 * failure, and one maps 0 to 1, 1 to 2 and every other number to 0.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MiscProtoUtils {
  public static void addSuppressedSafe(Throwable throwable, Throwable suppressed) {
    try {
      Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(throwable, suppressed);
    } catch (Exception e) {
      // Ignored when addSuppressed is not available.
    }
  }

  public static int mapEnumValue(int forNumber) {
    int val;
    switch (forNumber) {
      case 0:
        val = 1;
        break;
      case 1:
        val = 2;
        break;
      default:
        val = 0;
    }
    return val;
  }
}
