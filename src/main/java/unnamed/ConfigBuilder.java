/*
 * Mutable builder whose setters return this for chaining. build() copies the current enabled and
 * value into a new immutable ConfigFactory, so later setter calls leave built configs unchanged.
 */
package unnamed;

/** Builds a ConfigFactory: disabled, rate 1, unless set otherwise. */
public final class ConfigBuilder {
    public boolean enabled;
    public float value = 1.0f;

    public ConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ConfigBuilder setValue(float value) {
        this.value = value;
        return this;
    }

    public ConfigFactory build() {
        return new ConfigFactory(enabled, value);
    }
}
