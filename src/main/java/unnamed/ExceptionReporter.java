package unnamed;

/**
 * The name PostScanStackFragment use for ThrowableUtils: addSuppressed is ThrowableUtils.addSuppressed.
 */
public final class ExceptionReporter extends ThrowableUtils {

  private ExceptionReporter() {}
}
