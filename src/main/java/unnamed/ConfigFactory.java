package unnamed;

/**
 * One metric's configuration: whether it is enabled and its rate (value; 1 = every event). Built
 * with builder().
 */
public final class ConfigFactory {
    public final boolean enabled;
    public final float value;

    ConfigFactory(boolean enabled, float value) {
        this.enabled = enabled;
        this.value = value;
    }

    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }
}
