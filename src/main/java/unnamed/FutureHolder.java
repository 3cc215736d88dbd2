package unnamed;

/** A future handed to FuturesMixin, with the param its callback gets back (may be null). */
public final class FutureHolder implements FutureWrapper {
    public final Object future;
    public final Object param;

    public FutureHolder(Object future, Object param) {
        this.future = future;
        this.param = param;
    }
}
