package unnamed;

/**
 * An extension field: one value of the given type added to containingDefault's message type under
 * number. Made by GeneratedMessageLite.newSingularGeneratedExtension (M).
 */
public final class GeneratedExtension {
    public final GeneratedMessageLite containingDefault;
    public final Object defaultValue;
    /** The default instance of the value's message type, for message extensions. */
    public final GeneratedMessageLite messageDefaultInstance;
    public final int number;
    public final ProtoFieldType type;

    public GeneratedExtension(GeneratedMessageLite containingDefault, Object defaultValue,
            GeneratedMessageLite messageDefaultInstance, int number, ProtoFieldType type) {
        if (containingDefault == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        }
        this.containingDefault = containingDefault;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.number = number;
        this.type = type;
    }

    public final int getNumber() {
        return number;
    }

    public final GeneratedMessageLite getContainingTypeDefaultInstance() {
        return containingDefault;
    }
}
