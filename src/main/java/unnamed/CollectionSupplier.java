/*
 * Hands out a fresh, empty ArrayList, HashMap or HashSet on every get call, picked by the kind
 * number each shared constant was built with. The constructor is private, so these constants are
 * the only instances and every kind in use lies between 0 and 19. Kinds 3, 9, 10, 12 and 17 give a
 * HashMap, kinds 6, 18 and 19 a HashSet, and every other kind an ArrayList. The Supplier is raw,
 * so callers cast the result to the collection type they expect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Supplier;

public final class CollectionSupplier implements Supplier {
    public static final CollectionSupplier ARRAY_LIST_20 = new CollectionSupplier(20);
    public static final CollectionSupplier HASH_SET_19 = new CollectionSupplier(19);
    public static final CollectionSupplier HASH_SET_18 = new CollectionSupplier(18);
    public static final CollectionSupplier HASH_MAP_17 = new CollectionSupplier(17);
    public static final CollectionSupplier ARRAY_LIST_16 = new CollectionSupplier(16);
    public static final CollectionSupplier ARRAY_LIST_15 = new CollectionSupplier(15);
    public static final CollectionSupplier ARRAY_LIST_14 = new CollectionSupplier(14);
    public static final CollectionSupplier ARRAY_LIST_13 = new CollectionSupplier(13);
    public static final CollectionSupplier HASH_MAP_12 = new CollectionSupplier(12);
    public static final CollectionSupplier ARRAY_LIST_11 = new CollectionSupplier(11);
    public static final CollectionSupplier HASH_MAP_10 = new CollectionSupplier(10);
    /**
     * Kind 9 maps to a HashMap, the same collection HASH_MAP_3, HASH_MAP_10, HASH_MAP_12 and
     * HASH_MAP_17 return.
     */
    public static final CollectionSupplier NEW_HASH_MAP = new CollectionSupplier(9);
    /**
     * Kind 8 falls through to a plain ArrayList, the same collection ARRAY_LIST_7 or
     * NEW_ARRAY_LIST returns.
     */
    public static final CollectionSupplier NEW_DOCUMENT_LIST = new CollectionSupplier(8);
    public static final CollectionSupplier ARRAY_LIST_7 = new CollectionSupplier(7);
    public static final CollectionSupplier HASH_SET_6 = new CollectionSupplier(6);
    public static final CollectionSupplier NEW_ARRAY_LIST = new CollectionSupplier(5);
    public static final CollectionSupplier ARRAY_LIST_4 = new CollectionSupplier(4);
    public static final CollectionSupplier HASH_MAP_3 = new CollectionSupplier(3);
    public static final CollectionSupplier ARRAY_LIST_2 = new CollectionSupplier(2);
    public static final CollectionSupplier ARRAY_LIST_1 = new CollectionSupplier(1);
    public static final CollectionSupplier ARRAY_LIST_0 = new CollectionSupplier(0);
    /** ArrayList suppliers under the names TransformFunction collects with. */
    public static final CollectionSupplier DOCUMENT_LIST = new CollectionSupplier(13);
    /**
     * Shares kind 15 with ARRAY_LIST_15, so the two constants are interchangeable; DOCUMENT_LIST
     * likewise shares kind 13 with ARRAY_LIST_13.
     */
    public static final CollectionSupplier NESTED_LIST = new CollectionSupplier(15);
    /**
     * Fixed at construction; get switches on it on each call and never caches, so no two callers
     * receive the same collection.
     */
    private final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 3:
                return new HashMap();
            case 4:
                return new ArrayList();
            case 5:
                return new ArrayList();
            case 6:
                return new HashSet();
            case 7:
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                return new HashMap();
            case 10:
                return new HashMap();
            case 11:
                return new ArrayList();
            case 12:
                return new HashMap();
            case 13:
                return new ArrayList();
            case 14:
                return new ArrayList();
            case 15:
                return new ArrayList();
            case 16:
                return new ArrayList();
            case 17:
                return new HashMap();
            case 18:
                return new HashSet();
            case 19:
                return new HashSet();
            // No constant here reaches this branch, since all use kinds 0 to 19; any other kind
            // would still get an ArrayList.
            default:
                return new ArrayList();
        }
    }

    private CollectionSupplier(int kind) {
        this.kind = kind;
    }
}
