package unnamed;

import java.io.IOException;

/** A stream was opened but the request it was opened for is no longer valid. */
public final class InvalidStreamException extends IOException {
    public InvalidStreamException() {
        super("The stream's request is no longer valid");
    }
}
