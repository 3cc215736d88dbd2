/*
 * A message class holding a byte blob, a nested ConfigMessage source and two lists, sources and
 * targets; method a serves, by selector, the shared default instance, new instances, builders and
 * a parser built once.
 */
package unnamed;

public final class MappingRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MappingRecord DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public ByteBlob bytes;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ConfigMessage source;
    public ProtobufList sources;
    public ProtobufList targets;

    private MappingRecord() {
        // sources and targets both get this single shared reference; bytes is set between them
        // from ByteBlob.b.
        ProtobufArrayList imwVar = ProtobufArrayList.b;
        this.sources = imwVar;
        this.bytes = ByteBlob.b;
        this.targets = imwVar;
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
                // WrappedEmpty.class is the one class reference passed with the field entries.
                Object[] objArr = {"", WrappedEmpty.class, "", "", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MappingRecord();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    synchronized (MappingRecord.class) {
                        parserType = PARSER;
                        // Second check under the lock: without it two threads could each build and
                        // publish a separate parser.
                        if (parserType == null) {
                            parserType = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parserType;
                        }
                    }
                }
                return parserType;
        }
    }

    static {
        MappingRecord mappingRecord = new MappingRecord();
        DEFAULT_INSTANCE = mappingRecord;
        GeneratedMessageLite.I(MappingRecord.class, mappingRecord);
    }
}
