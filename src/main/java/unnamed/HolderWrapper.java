package unnamed;

/** A holder handed on under one kind (0: the flags holder). */
public final class HolderWrapper {
    public final Object holder;
    public final int kind;

    public HolderWrapper(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
