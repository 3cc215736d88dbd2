/*
 * Protobuf-lite message holding one document name and a presence bit field. Its dispatch method
 * hands out the shared default instance, new instances, builders and a parser that is created
 * once.
 */
package unnamed;

public final class DocumentName extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentName defaultInstance;
    private static volatile ParserType parser;
    public int flags;
    public String documentName;

    private DocumentName() {
        // Sets a non-null starting value for the name; the default instance is built through this
        // constructor as well.
        this.documentName = "";
    }

    // Dispatches the generated-message operations by their index.
    @Override
    protected final Object a(final int i, final Object argument) {
        // The index is shifted down by one before matching, so a(4, x) lands on case 3 and returns
        // a fresh instance, while a(2, x) falls through to null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DocumentName.defaultInstance, "", new Object[] { "", "" });
            }
            case 3: {
                return new DocumentName();
            }
            case 4: {
                return new ProtoBuilder<>(DocumentName.defaultInstance);
            }
            case 5: {
                return DocumentName.defaultInstance;
            }
            case 6: {
                ParserType parser1 = DocumentName.parser;
                // Double-checked locking on the volatile field: only the first caller inside the
                // lock creates the parser, and later calls return it without locking.
                if (parser1 == null) {
                    synchronized (DocumentName.class) {
                        parser1 = DocumentName.parser;
                        if (parser1 == null) {
                            parser1 = new LazyParser(DocumentName.defaultInstance);
                            DocumentName.parser = parser1;
                        }
                    }
                }
                return parser1;
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentName.class, defaultInstance = new DocumentName());
    }
}
