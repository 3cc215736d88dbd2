package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Each get returns a new mutable collection, so collectors never share one. Kind 0 gives a
 * HashMap; every other kind gives an ArrayList.
 */
public final class CollectionFactory implements Supplier {
    public static final CollectionFactory DEFAULT_LIST_FACTORY = new CollectionFactory(2);
    public static final CollectionFactory HASH_MAP_FACTORY = new CollectionFactory(0);
    public static final CollectionFactory LIST_FACTORY = new CollectionFactory(1);
    private final int kind;

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        // Kinds 1 and 2 give the same result.
        if (i != 0) {
            if (i != 1) {
                return new ArrayList();
            }
            return new ArrayList();
        }
        return new HashMap();
    }

    private CollectionFactory(int i) {
        this.kind = i;
    }
}
