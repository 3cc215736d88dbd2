/*
 * Exposes one shared ObjectSupplier, created with argument 9.
 */
package unnamed;

public final class OutstandingUploadsModule {
  public static final ObjectSupplier handler = new ObjectSupplier(9);
}
