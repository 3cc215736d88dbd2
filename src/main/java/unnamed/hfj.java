package unnamed;

/** A value carried through a future, read back as a. */
public final class hfj {
    public final Object a;

    public hfj(Object a) {
        this.a = a;
    }
}
