package unnamed;

import android.content.Context;

/**
 * What the flag stores of the app are opened with: the application context and the storage
 * (the FlagManager the data-store variants keep their files through).
 */
public final class PhenotypeContext {
    public final Context context;
    private final FlagManager storage;

    public PhenotypeContext(Context context, FlagManager storage) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.storage = storage;
    }

    public final FlagManager getStorage() {
        return storage;
    }
}
