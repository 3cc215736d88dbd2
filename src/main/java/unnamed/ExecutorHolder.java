/*
 * Holds one static ObjectFactory, built with argument 9 when the class loads.
 */
package unnamed;

public final class ExecutorHolder {
  public static final ObjectFactory SHARED_POOL = new ObjectFactory(9);
}
