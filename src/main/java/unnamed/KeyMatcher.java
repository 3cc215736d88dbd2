package unnamed;

/** Gives an element the key that identifies it across updates (its stable id). */
public interface KeyMatcher {
    Object keyOf(Object element);
}
