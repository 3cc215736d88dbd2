package unnamed;

/** An unchecked failure that carries either a message or the error it wraps. */
public final class WrappedError extends RuntimeException {
    public WrappedError(String message) {
        super(message);
    }

    public WrappedError(Throwable cause) {
        super(cause);
    }
}
