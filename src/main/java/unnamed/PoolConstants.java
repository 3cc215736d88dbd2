/*
 * Holds one shared SwitchSupplier built with the value 10.
 */
package unnamed;

public final class PoolConstants {
   public static final SwitchSupplier sharedLimiter = new SwitchSupplier(10);
}
