package unnamed;

/** Thrown when a content provider query could not be executed; the cause says why. */
public class QueryException extends Exception {
    public QueryException(Throwable cause) {
        super(cause);
    }
}
