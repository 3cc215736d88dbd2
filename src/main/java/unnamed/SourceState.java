package unnamed;

/**
 * What a SourceController is prepared with before it loads (StreamMapper mode 0): the value the
 * previous step produced for it, e.g. the owners read so far.
 */
public final class SourceState {
    public final Object value;

    public SourceState(Object value) {
        this.value = value;
    }
}
