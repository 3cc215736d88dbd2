package unnamed;

/** A settings source that may be loaded; source holds the handle whose value resolves its names. */
public final class Candidate {
    public final Object source;

    public Candidate(Object source) {
        this.source = source;
    }
}
