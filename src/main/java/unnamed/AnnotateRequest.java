package unnamed;

/**
 * A request for the server to annotate a document: the encoded request message that
 * StreamAnnotateDocument sends as its payload.
 */
public final class AnnotateRequest {
    private final ByteBlob payload;

    public AnnotateRequest(ByteBlob payload) {
        this.payload = payload;
    }

    public AnnotateRequest(GeneratedMessageLite message) {
        this(message.toByteString());
    }

    public ByteBlob toByteString() {
        return this.payload;
    }

    /** The encoded request, under the name the uploader reads it by. */
    public ByteBlob b() {
        return toByteString();
    }
}
