/*
 * Holds one shared SwitchSupplier, created with the argument 14, as a static constant.
 */
package unnamed;

public final class ThreadPoolHolder2 {
  public static final SwitchSupplier THREAD_POOL = new SwitchSupplier(14);
}
