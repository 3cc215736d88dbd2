package unnamed;

/** Small checks of the camera and filing code. */
public final class Preconditions2 extends ThrowableUtils {
  private Preconditions2() {}

  /** Throws IllegalArgumentException unless the condition holds. */
  public static void checkTrue(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }
}
