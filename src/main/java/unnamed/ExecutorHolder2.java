/*
 * Exposes one shared SwitchSupplier, built with argument 16 when the class loads.
 */
package unnamed;

public final class ExecutorHolder2 {
  public static final SwitchSupplier threadPoolExecutor = new SwitchSupplier(16);
}
