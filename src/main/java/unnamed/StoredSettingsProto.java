/*
 * Protocol-buffer lite message with two integer fields and one boolean field, created once as the
 * registered default instance when the class loads. dynamicMethod serves the runtime its
 * initialization flag, message info, new instances, builders, the default instance and a lazily
 * built parser.
 */
package unnamed;

public final class StoredSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StoredSettingsProto DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    /**
     * On the default instance these hold the Java defaults 0, false and 0.
     */
    public int count;
    public boolean enabled;
    public int level;

    static {
        StoredSettingsProto ungaclassifiedStoredSettingsProto = new StoredSettingsProto();
        DEFAULT_INSTANCE = ungaclassifiedStoredSettingsProto;
        GeneratedMessageLite.registerDefaultInstance
                (StoredSettingsProto.class, ungaclassifiedStoredSettingsProto);
    }

    private StoredSettingsProto() {
    }

    @Override
    protected final Object dynamicMethod(int idx, Object newData) {
        // The selector is shifted down by one. Idx 1 returns 1 as the initialized flag, 3 the
        // message info, 4 a new instance, 5 a builder, 6 the default and 7 the parser. Idx 2 gives
        // null.
        switch (idx - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objArr =
                            new Object[]{"", "", ""};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                }
            case 3:
                return new StoredSettingsProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The volatile field is read once, then rechecked under the class lock, so
                    // only one LazyParser is ever stored.
                    ParserType parserType = PARSER;
                    if (parserType == null) {
                        synchronized (StoredSettingsProto.class) {
                            parserType = PARSER;
                            if (parserType == null) {
                                parserType = new LazyParser(DEFAULT_INSTANCE);
                                PARSER = parserType;
                            }
                        }
                    }
                    return parserType;
                }
            default:
                return null;
        }
    }
}
