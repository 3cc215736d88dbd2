package unnamed;

import java.io.IOException;

/** Where the capture session's stored statistics are read from; read errors are reported back. */
public interface SessionSource {
    SessionMessage loadSession() throws IOException;

    void reportError(IOException error);
}
