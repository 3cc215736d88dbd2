/*
 * Supplies a fresh collection for stream collectors, choosing its type from an integer kind fixed
 * when the instance is made. The constructor is private, so the public constants are the only
 * instances, and get switches on the stored kind on every call. Kinds 2 and 11 yield a HashMap,
 * kind 14 a HashSet, and every other kind an ArrayList, including kind 20, which reaches the
 * default branch. Several constants share a kind: SUPPLIER_2 and HASH_MAP_FACTORY both give maps,
 * and SET_SUPPLIER and DOCUMENT_SET both give sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Supplier;

/**
 * Implements the raw Supplier type, so one instance fits both Collectors.toCollection and the
 * map-supplier argument of Collectors.toMap; callers cast the collected result to the type they
 * expect.
 */
public final class CollectionFactory implements Supplier {
    public static final CollectionFactory SUPPLIER_20 = new CollectionFactory(20);
    public static final CollectionFactory SUPPLIER_19 = new CollectionFactory(19);
    public static final CollectionFactory SUPPLIER_18 = new CollectionFactory(18);
    public static final CollectionFactory SUPPLIER_17 = new CollectionFactory(17);
    public static final CollectionFactory SUPPLIER_16 = new CollectionFactory(16);
    public static final CollectionFactory SUPPLIER_15 = new CollectionFactory(15);
    public static final CollectionFactory SET_SUPPLIER = new CollectionFactory(14);
    public static final CollectionFactory SUPPLIER_13 = new CollectionFactory(13);
    public static final CollectionFactory SUPPLIER_12 = new CollectionFactory(12);
    public static final CollectionFactory SUPPLIER_11 = new CollectionFactory(11);
    public static final CollectionFactory SUPPLIER_10 = new CollectionFactory(10);
    public static final CollectionFactory SUPPLIER_9 = new CollectionFactory(9);
    public static final CollectionFactory SUPPLIER_8 = new CollectionFactory(8);
    public static final CollectionFactory SUPPLIER_7 = new CollectionFactory(7);
    public static final CollectionFactory LABEL_LIST = new CollectionFactory(6);
    public static final CollectionFactory LIST_SUPPLIER = new CollectionFactory(5);
    public static final CollectionFactory NEW_LIST = new CollectionFactory(4);
    public static final CollectionFactory SUPPLIER_3 = new CollectionFactory(3);
    public static final CollectionFactory SUPPLIER_2 = new CollectionFactory(2);
    public static final CollectionFactory SUPPLIER_1 = new CollectionFactory(1);
    public static final CollectionFactory SUPPLIER_0 = new CollectionFactory(0);
    /** Each get returns a new mutable collection, so collectors never share one. */
    public static final CollectionFactory DEFAULT_LIST_FACTORY = new CollectionFactory(1);
    public static final CollectionFactory HASH_MAP_FACTORY = new CollectionFactory(2);
    public static final CollectionFactory LIST_FACTORY = new CollectionFactory(3);
    /** ArrayList suppliers under the names TransformFunction collects with. */
    public static final CollectionFactory ENTRY_LIST = new CollectionFactory(7);
    public static final CollectionFactory TAG_LIST = new CollectionFactory(8);
    public static final CollectionFactory STACK_TAG_LIST = new CollectionFactory(9);
    /** A HashSet supplier (kind 14, as SET_SUPPLIER). */
    public static final CollectionFactory DOCUMENT_SET = new CollectionFactory(14);
    /**
     * Set once in the constructor, so a given constant always returns the same collection type.
     */
    private final int index;

    private CollectionFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 19 falls to the default branch and gets an ArrayList, so get
        // cannot fail on an unlisted kind.
        switch (this.index) {
            case 0:
                return new ArrayList();
            case 1:
                return new ArrayList();
            case 2:
                // Kind 2 is the map supplier that PageDocumentUtils passes to Collectors.toMap; if
                // it returned something other than a Map, adding entries would fail.
                return new HashMap();
            case 3:
                return new ArrayList();
            case 4:
                return new ArrayList();
            case 5:
                return new ArrayList();
            case 6:
                return new ArrayList();
            case 7:
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                return new ArrayList();
            case 10:
                return new ArrayList();
            case 11:
                // Kind 11 (SUPPLIER_11) is the second map kind.
                return new HashMap();
            case 12:
                return new ArrayList();
            case 13:
                return new ArrayList();
            case 14:
                // Kind 14 is the only set kind, so collecting through it drops elements that are
                // equal by equals.
                return new HashSet();
            case 15:
                return new ArrayList();
            case 16:
                return new ArrayList();
            case 17:
                return new ArrayList();
            case 18:
                return new ArrayList();
            case 19:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}
