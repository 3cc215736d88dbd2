package unnamed;

import java.io.IOException;

/**
 * The corruption handler of a proto data store whose value can always be rebuilt: when the file
 * cannot be read, the store starts again from the given default message instead of failing.
 */
public final class ProtoMessageSerializer implements CorruptionHandler {
    public final GeneratedMessageLite defaultValue;

    public ProtoMessageSerializer(GeneratedMessageLite defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("defaultValue");
        }
        this.defaultValue = defaultValue;
    }

    @Override
    public final GeneratedMessageLite handleCorruption(IOException error) {
        return defaultValue;
    }
}
