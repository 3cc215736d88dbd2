package unnamed;

/** Builds an OptionsFactory; everything is off and there is no timeout unless set. */
public final class OptionsBuilder {
    private boolean enabled;
    private boolean flag;
    public Object timeout;

    public final OptionsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final OptionsBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public final OptionsFactory build() {
        return new OptionsFactory(enabled, flag, timeout);
    }
}
