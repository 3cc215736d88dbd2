package unnamed;

/** The tag a class logs under: LogTag.of(name).build(). */
public final class LogTag {
    public final String name;

    private LogTag(String name) {
        this.name = name;
    }

    public static Builder of(String name) {
        return new Builder(name);
    }

    @Override
    public final String toString() {
        return name;
    }

    /** Collects the tag's name, then builds it. */
    public static final class Builder {
        private final String name;

        Builder(String name) {
            if (name == null) {
                throw new NullPointerException("name");
            }
            this.name = name;
        }

        public final LogTag build() {
            return new LogTag(name);
        }
    }
}
