package unnamed;

/**
 * An extension field of an extendable message, read by descriptor (ExtendableProto): its
 * descriptor, the value an unset extension reads as, and, for a message extension, the default
 * instance of the value's type.
 */
public final class ProtoExtension {
    public final ExtensionDescriptor descriptor;
    public final Object defaultValue;
    public final GeneratedMessageLite messageDefaultInstance;

    public ProtoExtension(GeneratedMessageLite containingDefault, Object defaultValue,
            GeneratedMessageLite messageDefaultInstance, int number) {
        this.descriptor = new ExtensionDescriptor(number, containingDefault);
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
    }

    /** The stored value as the extension's type; stored values are kept as they are read. */
    public final Object convert(Object value) {
        return value;
    }
}
