package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The visual elements collected from a view tree (UploadTracker.visitNode): the items in the order
 * they were found, and for each item's index the index of its nearest recorded ancestor (-1 at the
 * root).
 */
public final class UploadDataStore {
    public final List<Object> items = new ArrayList<>();
    public final Map<Integer, Integer> itemIndices = new HashMap<>();

    /** The index of the parent of the item at index, or -1. */
    public int parentOf(int index) {
        Integer parent = itemIndices.get(index);
        return parent == null ? -1 : parent;
    }
}
