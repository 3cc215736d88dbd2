package unnamed;

import com.google.common.base.Function;

/** The ids of list rows: a ListElement is known by its key. */
public final class ElementIds {
    private ElementIds() {}

    public static Function create() {
        return element -> ((ListElement) element).getKey();
    }
}
