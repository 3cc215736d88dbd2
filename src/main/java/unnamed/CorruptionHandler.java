package unnamed;

import java.io.IOException;

/**
 * Decides what a proto data store holds when its file cannot be read: a replacement value, or
 * the error rethrown.
 */
public interface CorruptionHandler {
    GeneratedMessageLite handleCorruption(IOException error) throws IOException;
}
