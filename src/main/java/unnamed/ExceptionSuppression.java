package unnamed;

/**
 * The name SearchZeroStateFragment use for ThrowableUtils: addSuppressed is ThrowableUtils.addSuppressed.
 */
public final class ExceptionSuppression extends ThrowableUtils {

  private ExceptionSuppression() {}
}
