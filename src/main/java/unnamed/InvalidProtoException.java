package unnamed;

import java.io.IOException;

/** Thrown when bytes handed to a parser are not a saved message. */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
