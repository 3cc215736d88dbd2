package unnamed;

/** The key matchers used when none is configured. */
public enum DefaultMatchers implements KeyMatcher {
    /** Each element is its own key (stable ids are the elements themselves). */
    INSTANCE;

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
