package unnamed;

/**
 * Extensions read off a drive item's first element (DriveFutureChain mode 1), held as
 * RenameDocumentPeer descriptor holders: documentId the containing type's default instance, executor
 * the value an unset extension reads as, saver the value type's default instance, helper the
 * ExtensionDescriptor.
 */
public final class Descriptors {
    /**
     * Field number of the tag-ids extension. Its schema is not in the app, so the number is this
     * app's own; nothing else extends an element under it.
     */
    private static final int PRIMARY_NUMBER = 1000;

    /**
     * The repeated tag ids (an ExtensionValue) of an item's first element. The element types are
     * not in the app, so the containing type is left open (any element may carry it).
     */
    public static final RenameDocumentPeer primary = extension(PRIMARY_NUMBER, ExtensionValue.DEFAULT_INSTANCE);

    private Descriptors() {
    }

    private static RenameDocumentPeer extension(int number, GeneratedMessageLite valueDefault) {
        RenameDocumentPeer holder = new RenameDocumentPeer();
        holder.documentId = null;
        holder.executor = valueDefault;
        holder.saver = valueDefault;
        holder.helper = new ExtensionDescriptor(null, number, ProtoFieldType.MESSAGE, false, false, null);
        return holder;
    }
}
