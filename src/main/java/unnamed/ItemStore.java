package unnamed;

import java.util.Set;

/** Keeps a set of items, replacing what it kept before. */
public interface ItemStore {
    void saveItems(Set items);
}
