package unnamed;

/**
 * The name CaptureFragment and StackEditFragment use for ThrowableUtils: addSuppressed is ThrowableUtils.addSuppressed.
 */
public final class ExceptionHelper extends ThrowableUtils {

  private ExceptionHelper() {}
}
