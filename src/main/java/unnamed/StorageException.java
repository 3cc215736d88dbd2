package unnamed;

import java.io.IOException;

/** A file of the app's storage could not be read, written or found where expected. */
public class StorageException extends IOException {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
