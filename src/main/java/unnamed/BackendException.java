package unnamed;

import java.io.IOException;

/** A URI names no registered backend or transform, or an operation spans two backends. */
public class BackendException extends IOException {
    public BackendException(String message) {
        super(message);
    }

    public BackendException(String message, Throwable cause) {
        super(message, cause);
    }
}
