/*
 * Protobuf-lite message holding only a repeated labels list. Its single default instance,
 * registered when the class loads, backs the new instances, builders and the shared parser that
 * dynamicMethod returns.
 */
package unnamed;

/** A list of labels (each a message with a name). */
public final class LabelList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabelList DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ProtobufList labels = GeneratedMessageLite.emptyProtobufList();

    static {
        LabelList labelList = new LabelList();
        DEFAULT_INSTANCE = labelList;
        GeneratedMessageLite.registerDefaultInstance(LabelList.class, labelList);
    }

    private LabelList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Request 1 gives byte 1, 3 the message info, 4 a new empty instance, 5 a builder, 6 the
        // default instance and 7 the parser. Request 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LabelList();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ParserType parser = PARSER;
                // The volatile PARSER is read again inside the class lock, so concurrent first
                // calls create and publish a single parser.
                if (parser == null) {
                    synchronized (LabelList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    /** Makes labels a list this message owns, so it can be added to. */
    public final void ensureLabelsIsMutable() {
        ProtobufList list = this.labels;
        // labels may be a list shared with other instances, so it is replaced by a copy this
        // message owns before anything is added to it.
        if (!list.isMutable()) {
            this.labels = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
