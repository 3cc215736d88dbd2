package unnamed;

import java.io.IOException;

/** A storage failure that will not go away on retry (a corrupt file, say). */
public class PersistentIoException extends IOException {
    public PersistentIoException(String message) {
        super(message);
    }

    public PersistentIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
