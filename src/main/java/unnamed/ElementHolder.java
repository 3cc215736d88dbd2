package unnamed;

import java.util.List;

/**
 * An item of the drive chain (DriveFutureChain kind 1) that holds a stack of elements, the first of
 * which carries its extension fields (AccountMenuUtils.getFirstElement).
 */
public class ElementHolder extends EntryStack implements LinkedItem {
    public ElementHolder() {
    }

    public ElementHolder(List elements) {
        super(elements);
    }

    public List getElements() {
        return entries();
    }
}
