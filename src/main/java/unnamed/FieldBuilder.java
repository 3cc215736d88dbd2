package unnamed;

/**
 * An extendable message read through its fields view: requireExtension checks that a descriptor
 * holder's extension belongs here before its value is looked up.
 */
public abstract class FieldBuilder<MessageType, BuilderType> extends ExtendableProto<MessageType, BuilderType> {
    /** The same view as extensions. */
    public final transient Fields fields = extensions;

    /** Fails unless the extension held by descriptor.helper (an ExtensionDescriptor) is for this type. */
    public final void requireExtension(RenameDocumentPeer descriptor) {
        ((ExtensionDescriptor) descriptor.helper).verifyContainingType(this);
    }
}
