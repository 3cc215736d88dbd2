package unnamed;

/** An optional binding handed on as it is; kind only records which binding it is. */
public final class OptionalWrapper {
    public final OptionalValue value;
    public final int kind;

    public OptionalWrapper(OptionalValue value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public final OptionalValue get() {
        return value;
    }
}
