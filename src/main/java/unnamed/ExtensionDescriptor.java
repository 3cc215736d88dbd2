package unnamed;

/**
 * Describes one extension field: its number, field type and repetition (as a FieldInfo, which
 * GeneratedExtension-style holders such as RenameDocumentPeer read), and the default instance of
 * the message type it extends. Extension values are looked up by the number.
 */
public final class ExtensionDescriptor extends FieldInfo {
    public final GeneratedMessageLite containingDefault;

    /** A singular message extension of containingDefault's type. */
    public ExtensionDescriptor(int number, GeneratedMessageLite containingDefault) {
        this(null, number, ProtoFieldType.MESSAGE, false, false, containingDefault);
    }

    public ExtensionDescriptor(EnumValueMap enumValues, int number, ProtoFieldType fieldType, boolean repeated,
            boolean packed, GeneratedMessageLite containingDefault) {
        super(enumValues, number, fieldType, repeated, packed);
        this.containingDefault = containingDefault;
    }

    /** Fails unless this extension belongs to message's type. */
    public final void verifyContainingType(GeneratedMessageLite message) {
        if (containingDefault != null && containingDefault.getClass() != message.getClass()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ExtensionDescriptor && ((ExtensionDescriptor) obj).number == number;
    }

    @Override
    public final int hashCode() {
        return number;
    }
}
