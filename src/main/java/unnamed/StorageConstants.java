/*
 * Holds one shared ExecutorFactory constant, created with the argument 12.
 */
package unnamed;

public final class StorageConstants {
    public static final ExecutorFactory DEFAULT_TABLE = new ExecutorFactory(12);
}
