package unnamed;

import java.io.IOException;

/** A read of a stored file that must fail at once: no error handler or retry may turn it around. */
public class SignalException extends IOException {
    public SignalException(String message) {
        super(message);
    }

    public SignalException(String message, Throwable cause) {
        super(message, cause);
    }
}
