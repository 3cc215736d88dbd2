package unnamed;

/** Provides a number, such as a period or a threshold in seconds. */
public interface LongProvider extends Provider<Long> {
    default long getValue() {
        return get();
    }
}
