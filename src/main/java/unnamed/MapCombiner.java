package unnamed;

import java.util.Map;

/**
 * Two maps looked up as one: a key is looked up in primary first, then in secondary. logger is
 * the component's root logger.
 */
public final class MapCombiner {
    public final ComponentHolder logger;
    public final Map primary;
    public final Map secondary;

    /** The trailing arrays only tell the constructor apart. */
    public MapCombiner(ComponentHolder logger, Map primary, Map secondary, byte[] unused1, byte[] unused2, byte[] unused3) {
        this.logger = logger;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The value of key in primary, else in secondary, else null. */
    public final Object get(Object key) {
        Object value = primary.get(key);
        return value != null ? value : secondary.get(key);
    }
}
