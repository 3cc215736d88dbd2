package unnamed;

/**
 * The name GalleryFragment use for ThrowableUtils: addSuppressed is ThrowableUtils.addSuppressed.
 */
public final class ErrorSuppressor extends ThrowableUtils {

  private ErrorSuppressor() {}
}
