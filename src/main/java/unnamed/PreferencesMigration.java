package unnamed;

import com.google.common.base.Supplier;

/**
 * A move of legacy SharedPreferences keys into a file-backed store (CallableTask kinds 19 and up):
 * holderSupplier gives the ConfigHolder whose preferences and pendingKeys are cleaned up, storage
 * is the file of the new store, whose existence tells whether the move already happened.
 */
public final class PreferencesMigration {
    public final Supplier holderSupplier;
    public final StorageInfo.Directory storage;

    public PreferencesMigration(Supplier holderSupplier, StorageInfo.Directory storage) {
        this.holderSupplier = holderSupplier;
        this.storage = storage;
    }
}
