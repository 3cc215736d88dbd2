package unnamed;

/** Turns a group of lookups off as a whole: while disabled they answer without doing any work. */
public final class FeatureGate {
    public final boolean disabled;

    public FeatureGate(boolean disabled) {
        this.disabled = disabled;
    }
}
