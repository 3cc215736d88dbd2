package unnamed;

/**
 * The optional features of the account menu. None is turned on by default, so every built
 * instance equals every other.
 */
public final class Features {

    private Features() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof Features;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "Features{}";
    }

    /** Builds a Features. */
    public static final class Builder {
        public final Features build() {
            return new Features();
        }
    }
}
