/*
 * Holds one static ExecutorFactory, constructed with argument 15 at class load.
 */
package unnamed;

public final class PoolHolder {
   public static final ExecutorFactory pool = new ExecutorFactory(15);
}
