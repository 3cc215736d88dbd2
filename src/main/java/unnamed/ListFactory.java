package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small list factories. */
public final class ListFactory {
    private ListFactory() {}

    /** A new empty writable list with room for capacity elements. */
    public static <E> List<E> create(int capacity) {
        return new ArrayList<>(capacity);
    }

    /** An unmodifiable list of the given elements, in order. */
    @SafeVarargs
    public static <E> List<E> of(E... elements) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }
}
