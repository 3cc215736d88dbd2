package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * A message that other messages extend: besides its own fields it holds extension values, keyed
 * by extension number. They are saved, compared and merged with the fields.
 */
public abstract class ExtendableMessage<MessageType, BuilderType> extends GeneratedMessageLite<MessageType, BuilderType>
        implements ExtendableMessageOrBuilder {
    /** Extension values by extension number. */
    public final Map<Integer, Object> extensions = new TreeMap<>();

    public final boolean hasExtension(GeneratedExtension extension) {
        return extensions.containsKey(extension.number);
    }

    /** The extension's value, or its default when unset. */
    public final Object getExtension(GeneratedExtension extension) {
        Object value = extensions.get(extension.number);
        return value != null ? value : extension.defaultValue;
    }
}
