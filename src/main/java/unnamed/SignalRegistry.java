package unnamed;

/**
 * Reads and writes one proto schema: parse turns stored bytes into a message of the schema (with
 * its extensions), serialize a message into bytes.
 */
public final class SignalRegistry {
    public final GeneratedMessageLite schema;
    public final ExtensionRegistry extensionRegistry;

    private SignalRegistry(GeneratedMessageLite schema, ExtensionRegistry extensionRegistry) {
        this.schema = schema;
        this.extensionRegistry = extensionRegistry;
    }

    public static SignalRegistry create(GeneratedMessageLite schema, ExtensionRegistry extensionRegistry) {
        if (schema == null) {
            throw new NullPointerException("Proto schema cannot be null");
        }
        return new SignalRegistry(schema, extensionRegistry);
    }

    /** The value a store holds before anything was written: the schema's default instance. */
    public GeneratedMessageLite defaultValue() {
        return schema;
    }

    public GeneratedMessageLite parse(byte[] bytes) throws InvalidProtoException {
        return (GeneratedMessageLite) schema.getParserForType().parseFrom(bytes, extensionRegistry);
    }

    public byte[] serialize(Object message) {
        return ((GeneratedMessageLite) message).toByteArray();
    }
}
