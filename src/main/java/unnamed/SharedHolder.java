/*
 * Holds one static ObjectSupplier, created with 4, for shared use.
 */
package unnamed;

public final class SharedHolder {
    public static final ObjectSupplier SHARED_INSTANCE = new ObjectSupplier(4);
}
