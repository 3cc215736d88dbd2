/*
 * Holds one shared SwitchSupplier, constructed with the argument 12.
 */
package unnamed;

public final class TraceConstants {
  public static final SwitchSupplier DEFAULT_LIMITER = new SwitchSupplier(12);
}
