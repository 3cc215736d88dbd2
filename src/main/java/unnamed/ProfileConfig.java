package unnamed;

/** The profiling settings a metrics module adds to the collection options. */
public final class ProfileConfig {
    public final Object values;

    public ProfileConfig(Object values) {
        this.values = values;
    }
}
