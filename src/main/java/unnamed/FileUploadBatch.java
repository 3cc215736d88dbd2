/*
 * Protocol buffer lite message holding a repeated list of FileUploadEntry messages, with one
 * shared default instance registered when the class loads. The runtime reaches construction,
 * builders, the default instance and a lazily made parser through the dispatch method. Callers
 * that change entries must first make the list mutable.
 */
package unnamed;

public final class FileUploadBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final FileUploadBatch defaultInstance;
    /**
     * Starts as the shared empty list, which cannot be modified.
     */
    public ProtobufList entries = ProtobufArrayList.EMPTY_LIST;

    static {
        FileUploadBatch fileUploadBatch = new FileUploadBatch();
        defaultInstance = fileUploadBatch;
        GeneratedMessageLite.registerDefaultInstance(FileUploadBatch.class, fileUploadBatch);
    }

    private FileUploadBatch() {}

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[]{"", FileUploadEntry.class});
            case 3:
                return new FileUploadBatch();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created once under the class lock. The volatile field lets later
                // calls return it without taking the lock.
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (FileUploadBatch.class) {
                        parserType = parser;
                        if (parserType == null) {
                            parserType = new LazyParser(defaultInstance);
                            parser = parserType;
                        }
                    }
                }
                return parserType;
            default:
                return null;
        }
    }

    /**
     * Replaces an unmodifiable entries list with a mutable copy. Call this before adding to
     * entries, because the empty default list rejects changes.
     */
    public final void ensureEntriesIsMutable() {
        ProtobufList protoList = this.entries;
        if (!protoList.isModifiable()) {
            this.entries = GeneratedMessageLite.mutableCopy(protoList);
        }
    }
}
