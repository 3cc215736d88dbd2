/*
 * Holds one shared static IndexedCallback instance, created once at class load.
 */
package unnamed;

public final class AutoImportConstants {
    public static final IndexedCallback RETRY_POLICY = new IndexedCallback(17);
}
