/*
 * Maps small integer codes to other codes and attaches suppressed exceptions reflectively.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ThrowableHelper{
  
  public static int mapCode(int code) {
    int newCode;
    // 3 stays 3, 6 becomes 2, 8 becomes 4, and every other code, including 0 and negatives,
    // becomes 1.
    switch (code) {
      case 3: newCode = 3; break;
      case 6: newCode = 2; break;
      case 8: newCode = 4; break;
      default: newCode = 1; break;
    }
    return newCode;
  }
  
  // Calls Throwable.addSuppressed reflectively and ignores any failure.
  public static void addSuppressed(Throwable t, Throwable duplicate) {
    try {
      Method addSuppressed =
        Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(t, duplicate);
    } catch (Exception unused) {}
  }
}
