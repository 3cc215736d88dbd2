package unnamed;

/** Builds the on/off configuration of a detection metric (ComponentFactory kind 19). */
public final class DetectionConfigBuilder {
    public boolean enabled;

    public DetectionConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ConfigFactory build() {
        return new ConfigBuilder().setEnabled(enabled).build();
    }
}
