package unnamed;

import com.google.common.base.Function;

/** The owner-list calls DualModeClient makes on the owner store once it is resolved. */
public final class Converters {
    private Converters() {
    }

    /** Loads the owners (cached data allowed). */
    public static final Function<OwnerStore, Object> LOAD_OWNERS = store -> store.loadOwners();

    /** Loads the owners again, past any cache. */
    public static final Function<OwnerStore, Object> RELOAD_OWNERS = store -> store.reloadOwners();
}
