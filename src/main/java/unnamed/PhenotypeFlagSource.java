package unnamed;

import android.content.Context;

/**
 * The flags of the app's Phenotype packages. registry is where the packages declared for
 * ProtoDataStore backing are read from (DispatchRunnable2 kind 2 warns about undeclared ones).
 */
public final class PhenotypeFlagSource {
    public final Context registry;

    public PhenotypeFlagSource(Context registry) {
        this.registry = registry;
    }
}
