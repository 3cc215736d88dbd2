package unnamed;

/** The scope a ScopeProvider hands out: the wrapped future of the data it serves. */
public final class ScopeResult implements Scope {
    public final FutureWrapper source;

    private ScopeResult(FutureWrapper source) {
        this.source = source;
    }

    public static ScopeResult of(FutureWrapper source) {
        return new ScopeResult(source);
    }
}
