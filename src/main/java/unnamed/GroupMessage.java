/*
 * A message class with a byte blob and a list of groups; its constructor sets both from static
 * shared values, and method a serves the default instance, new instances, builders and a lazily
 * made parser.
 */
package unnamed;

public final class GroupMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupMessage DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ByteBlob blob;
    public ProtobufList groups;

    private GroupMessage() {
        // Every new instance points groups at the same static ProtobufArrayList.b object rather
        // than a list of its own.
        ProtobufArrayList imwVar = ProtobufArrayList.b;
        this.groups = imwVar;
        this.blob = ByteBlob.b;
    }

    @Override // unnamed.ilg
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", GroupEntry.class, ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new GroupMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (GroupMessage.class) {
                        parserType = PARSER;
                        if (parserType == null) {
                            parserType = new LazyParser(DEFAULT_INSTANCE);
                            // PARSER is written only after the parser is fully constructed, and
                            // volatile makes that write visible to threads taking the unlocked
                            // path.
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
        }
    }

    static {
        GroupMessage groupMessage = new GroupMessage();
        DEFAULT_INSTANCE = groupMessage;
        GeneratedMessageLite.I(GroupMessage.class, groupMessage);
    }
}
