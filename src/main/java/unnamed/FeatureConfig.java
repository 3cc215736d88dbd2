package unnamed;

/** Whether an optional feature is turned on; the bindings pick their implementation from it. */
public final class FeatureConfig {
    public final boolean enabled;

    public FeatureConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
