package unnamed;

import com.google.common.base.Function;

/** The item keys of the stack-detail chip lists: equal keys are the same chip. */
public final class ProviderSupplier {
    /** A selected-stack chip (CategoryInfo) is keyed by its stack id. */
    public static final Function stackKey = item -> ((CategoryInfo) item).id;

    /** An organisation chip (a PageEntry tag) is keyed by its tag id. */
    public static final Function organizationKey = item -> ((PageEntry) item).pageId;

    /**
     * A key-value row (PageInfoProto) is keyed by the object itself: new rows are blank, so their
     * keys and values may repeat.
     */
    public static final Function keyValueKey = item -> "kv@" + System.identityHashCode(item);

    private ProviderSupplier() {}
}
