package unnamed;

import java.util.List;

/** Something that holds a path of logged elements, outermost first. */
public interface ItemSource {
    List<Item> getItems();
}
