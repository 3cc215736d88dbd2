package unnamed;

/** A flag's value and whether the feature it guards is turned on (off unless set). */
public final class FlagHolder {
    public final Object value;
    public final boolean enabled;

    public FlagHolder() {
        this(null, false);
    }

    public FlagHolder(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
