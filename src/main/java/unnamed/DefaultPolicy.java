package unnamed;

/**
 * The policy request options fall back to when none is configured: it adds no restriction of its
 * own, so the options' flag and size decide alone.
 */
public final class DefaultPolicy {
    public DefaultPolicy() {
    }

    @Override
    public String toString() {
        return "DefaultPolicy";
    }
}
