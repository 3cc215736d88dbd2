/*
 * Holds one shared ObjectSupplier, created once when the class loads.
 */
package unnamed;

public final class UploadConfig {
    public static final ObjectSupplier retryPolicy = new ObjectSupplier(6);
}
