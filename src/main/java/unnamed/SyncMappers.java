package unnamed;

import java.util.function.Function;

/**
 * Mappers of the documents a sync brings down (PageTask kind 7): SIZE_MAPPER gives a document's
 * stored size (its serialized bytes), by which the batch is saved largest first; BLOB_MAPPER
 * gives the document as the repository saves it, a copy made from those bytes so the saved
 * message shares no builder with the downloaded one.
 */
public final class SyncMappers {
    public static final Function<Object, Integer> SIZE_MAPPER =
            document -> ((GeneratedMessageLite) document).getSerializedSize();

    public static final Function<Object, Object> BLOB_MAPPER = document -> {
        try {
            GeneratedMessageLite message = (GeneratedMessageLite) document;
            return message.getParserForType().parseFrom(message.toByteArray());
        } catch (InvalidProtoException e) {
            throw new IllegalStateException("Downloaded document does not parse", e);
        }
    };

    private SyncMappers() {}
}
