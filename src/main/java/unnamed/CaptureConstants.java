/*
 * Exposes one shared SwitchSupplier instance, created with the argument 18.
 */
package unnamed;

public final class CaptureConstants {
    public static final SwitchSupplier defaultLimit = new SwitchSupplier(18);
}
