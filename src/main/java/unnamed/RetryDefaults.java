/*
 * Holds one shared ObjectSupplier, built with argument 5, as a constant.
 */
package unnamed;

public final class RetryDefaults {
  public static final ObjectSupplier RETRY_POLICY = new ObjectSupplier(5);
}
