package unnamed;

/** Exception helpers for the traced callbacks. */
public final class ExceptionUtils {
  private ExceptionUtils() {}

  /**
   * Records the failure of a cleanup step on the exception that is being thrown, so the first
   * failure stays the one reported.
   */
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    if (throwable != suppressed) {
      throwable.addSuppressed(suppressed);
    }
  }
}
