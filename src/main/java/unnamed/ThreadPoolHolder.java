/*
 * Shared ObjectFactory of kind 3, which returns a new ListenerRegistry on each create() call.
 */
package unnamed;

public final class ThreadPoolHolder {
    public static final ObjectFactory listenerFactory = new ObjectFactory(3);

}
