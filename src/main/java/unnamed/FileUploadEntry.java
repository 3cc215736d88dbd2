/*
 * Protocol buffer lite message for one file upload entry, holding an integer state and a file id.
 * It has a default instance registered at class load and uses the same index dispatch as the batch
 * message that lists these entries.
 */
package unnamed;

public final class FileUploadEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final FileUploadEntry defaultInstance;
    public int state;
    /**
     * Starts as a non-null string.
     */
    public String fileId = "";

    static {
        FileUploadEntry fileUploadEntry = new FileUploadEntry();
        defaultInstance = fileUploadEntry;
        GeneratedMessageLite.registerDefaultInstance(FileUploadEntry.class, fileUploadEntry);
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new FileUploadEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created at most once, under the class lock, and is cached in the
                // volatile field for lock-free reads afterwards.
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (FileUploadEntry.class) {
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

    private FileUploadEntry() {}
}
