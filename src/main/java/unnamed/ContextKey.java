package unnamed;

/**
 * A key of a ContextMap, compared by identity; its default is what the map gives when the key is
 * not set.
 */
public final class ContextKey {
    public final String name;
    public final Object defaultValue;

    private ContextKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static ContextKey of(String name) {
        return new ContextKey(name, null);
    }

    public static ContextKey withDefault(String name, Object defaultValue) {
        return new ContextKey(name, defaultValue);
    }

    @Override
    public String toString() {
        return name;
    }
}
