/*
 * Shared ObjectFactory of kind 2; each create() call starts a new handler thread.
 */
package unnamed;

public final class FactoryHolder {
    public static final ObjectFactory executorFactory = new ObjectFactory(2);
}
