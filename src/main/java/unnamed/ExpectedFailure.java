package unnamed;

/** A failure the caller expects and handles, such as a check that came back false. */
public final class ExpectedFailure extends RuntimeException {
    public ExpectedFailure() {
        super();
    }

    public ExpectedFailure(String message) {
        super(message);
    }
}
