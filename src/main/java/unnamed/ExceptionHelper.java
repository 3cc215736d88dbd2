package unnamed;

/**
 * Exception helper of the generated lifecycle code of CaptureFragment and StackEditFragment: a failure while closing a
 * trace section is kept on the exception already in flight.
 */
public final class ExceptionHelper {

  private ExceptionHelper() {}

  /** Adds suppressed to e's suppressed exceptions. */
  public static void addSuppressed(Throwable e, Throwable suppressed) {
    ThrowableUtils.addSuppressed(e, suppressed);
  }
}
