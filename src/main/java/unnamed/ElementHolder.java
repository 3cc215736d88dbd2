package unnamed;

import java.util.List;

/** Something that holds a list of elements, the first of which carries its extension fields. */
public interface ElementHolder {
    List getElements();
}
