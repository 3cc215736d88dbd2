package unnamed;

/** Small checks of the camera and filing code. */
public final class Preconditions2 {
  private Preconditions2() {}

  /** Throws IllegalArgumentException unless the condition holds. */
  public static void checkTrue(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Adds suppressed to error's suppressed exceptions (as try-with-resources does), unless they
   * are the same throwable or either is null.
   */
  public static void addSuppressedSafely(Throwable error, Throwable suppressed) {
    if (error != null && suppressed != null && error != suppressed) {
      error.addSuppressed(suppressed);
    }
  }
}
