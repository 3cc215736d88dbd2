package unnamed;

/**
 * The settings of one metric: whether it is on, whether its flag is set, and the timeout its
 * work runs under (null for none). Made by OptionsBuilder.
 */
public final class OptionsFactory {
    public final boolean enabled;
    public final boolean flag;
    public final Object timeout;

    OptionsFactory(boolean enabled, boolean flag, Object timeout) {
        this.enabled = enabled;
        this.flag = flag;
        this.timeout = timeout;
    }

    public static OptionsBuilder builder() {
        return new OptionsBuilder();
    }

    public static OptionsBuilder newBuilder() {
        return builder();
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
