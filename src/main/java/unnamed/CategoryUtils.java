package unnamed;

/** Utilities for {@link PageEntry}. */
public final class CategoryUtils {

  /** Checks if this category is an "actionable" category. */
  public static boolean isActionable(PageEntry page) {
    int action = RotationCodes.fromValue(page.rotation);
    action = (action == 0) ? 2 : action;
    return action == 4
        || action == 5;
  }

  public static void addSuppressedSafely(Throwable mainThrowable, Throwable newThrowable) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(mainThrowable, newThrowable);
    } catch (Exception e) {
      // Ignored: suppression is best effort.
    }
  }
}
