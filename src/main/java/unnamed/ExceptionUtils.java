package unnamed;

/**
 * The name TracedDefaultLifecycleObserver and AutoImportFragment use for ThrowableUtils: addSuppressed is ThrowableUtils.addSuppressed.
 */
public final class ExceptionUtils extends ThrowableUtils {

  private ExceptionUtils() {}
}
