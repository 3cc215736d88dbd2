package unnamed;

/** The lists of repeated int fields. */
public final class IntLists {
    private IntLists() {
    }

    /** The frozen empty list repeated int and enum fields start with. */
    public static final IntList EMPTY = IntArrayList.EMPTY;

    /** Same as EMPTY, under the name the generated messages use. */
    public static final IntList b = EMPTY;

    /** A new writable list. */
    public static IntList newList() {
        return new IntArrayList();
    }
}
