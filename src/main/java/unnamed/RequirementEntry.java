package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One migration of a stored value: whether it is still needed, the change itself, and the clean
 * up once the changed value is stored.
 */
public interface RequirementEntry {
    /** Resolves to true when the stored value still needs this migration. */
    ListenableFuture toFuture();

    /** Resolves to the stored value with the migration applied. */
    ListenableFuture migrate(Object value);

    /** Cleans up after the migrated value was stored, e.g. deletes the old copy. */
    ListenableFuture check();
}
