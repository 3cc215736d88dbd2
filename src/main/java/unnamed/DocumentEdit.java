/*
 * A protobuf-lite message with one string, text, which starts empty; the static block creates and
 * registers the shared default instance, and dynamicMethod answers the runtime's requests.
 */
package unnamed;

/** An edit of a document's text: bitField0_ bit 2 marks text as set. */
public final class DocumentEdit extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentEdit DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public int bitField0_;
    public String text;

    private DocumentEdit() {
        this.text = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Operation codes are taken one lower: 1 reports initialized, 3 builds schema info, 4 a
        // new instance, 5 a builder, 6 the default, 7 falls through to the parser, others get
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new DocumentEdit();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        // The parser is created once, on first use.
        ParserType parser = PARSER;
        if (parser == null) {
            // Rechecked under the class lock so racing first requests share one parser.
            synchronized (DocumentEdit.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new LazyParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        DEFAULT_INSTANCE = new DocumentEdit();
        GeneratedMessageLite.registerDefaultInstance(DocumentEdit.class, DEFAULT_INSTANCE);
    }
}
