/*
 * Holds one shared case-0 SwitchSupplier, whose get returns a new AccountContentClient on each
 * call.
 */
package unnamed;

public final class FactoryHolder2 {
  public static final SwitchSupplier factory = new SwitchSupplier(0);
}
