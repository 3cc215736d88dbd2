package unnamed;

/** Whether a capture restriction (such as losing audio focus) is acted on. */
public final class RestrictionConfig {
    public final boolean enabled;

    public RestrictionConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
