/*
 * A protobuf-lite message listing the document ids that a metadata batch asks the server for.
 * dynamicMethod serves its runtime calls from the registered default instance.
 */
package unnamed;

/**
 * The request of BatchGetDocumentMetadataV2: the ids of the documents whose server-side
 * metadata the sync wants.
 */
public final class BatchMetadataRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final BatchMetadataRequest defaultInstance = new BatchMetadataRequest();
    public static final BatchMetadataRequest DEFAULT_INSTANCE = defaultInstance;

    /**
     * Each new message starts with the shared empty list rather than null.
     */
    public ProtobufList documentIds = GeneratedMessageLite.emptyProtobufList();

    static {
        // This block runs after the field initializers above, so defaultInstance is already set
        // when it is registered.
        GeneratedMessageLite.registerDefaultInstance(BatchMetadataRequest.class, defaultInstance);
    }

    private BatchMetadataRequest() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // Ops are shifted down by one: 1 gives 1, 3 the message info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the lazily made parser. Anything else gives null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new BatchMetadataRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (BatchMetadataRequest.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }
}
