package unnamed;

/** The list settings of the chip lists. */
public final class Layouts {
    /** Compares a new list with the shown one by item key (RecyclerAdapter diffs when it is set). */
    public static final Object DIFF_BY_KEY = new Object();

    private Layouts() {}

    public static Object defaultConfig() {
        return DIFF_BY_KEY;
    }
}
