package unnamed;

/**
 * The name BackupReviewFragment use for ThrowableUtils: addSuppressed is ThrowableUtils.addSuppressed.
 */
public final class ExceptionReporter2 extends ThrowableUtils {

  private ExceptionReporter2() {}
}
