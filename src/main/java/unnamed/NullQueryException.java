package unnamed;

/** A content provider query gave a null cursor. */
public final class NullQueryException extends Exception {
    public NullQueryException(String message) {
        super(message);
    }
}
