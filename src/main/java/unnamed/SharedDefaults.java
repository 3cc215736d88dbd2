/*
 * Holds one SwitchSupplier built with 19, created when the class loads.
 */
package unnamed;

public final class SharedDefaults {
    public static final SwitchSupplier defaultInstance = new SwitchSupplier(19);
}
