package unnamed;

/** The result of committing new flag values: a tells whether they were applied. */
public final class hhs {
    public final boolean a;

    public hhs(boolean a) {
        this.a = a;
    }
}
