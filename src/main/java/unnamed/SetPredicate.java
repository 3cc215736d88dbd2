package unnamed;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Kind 7: keeps the elements that the set does not hold yet; a suggested document (DocumentName)
 * by its name.
 */
public final class SetPredicate implements Predicate<Object> {
    private final Set set;
    private final int kind;

    public SetPredicate(Set set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object element) {
        return !set.contains(element instanceof DocumentName ? ((DocumentName) element).documentName : element);
    }
}
