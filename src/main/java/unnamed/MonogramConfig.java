/*
 * A protocol-buffer-lite message holding a name, a label, an enabled flag, a bit field, an entries
 * list and a prefixes map. A shared default instance is created when the class loads.
 * dispatchMethod answers index-coded requests for the initialization status, the schema, a new
 * instance, a builder, the default instance and a lazily built parser, and it returns null for any
 * other index.
 */
package unnamed;

public final class MonogramConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MonogramConfig DEFAULT_INSTANCE;
    private static volatile ParserType defaultInstanceCache;
    private ProtobufList entries;
    public String name;
    public String label;
    public boolean enabled;
    public int bitField;
    public MapField prefixes = MapField.EMPTY;

    @Override
    protected final Object dispatchMethod(int methodIndex, Object obj) {
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                MonogramConfig config = new MonogramConfig();
                return config;
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so concurrent first calls still create just one parser.
                ParserType parser = defaultInstanceCache;
                if (parser == null) {
                    synchronized(MonogramConfig.class) {
                        parser = defaultInstanceCache;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            defaultInstanceCache = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        MonogramConfig monogramConfig = new MonogramConfig();
        DEFAULT_INSTANCE = monogramConfig;
        connectProtoReflection(MonogramConfig.class, monogramConfig);
    }

    private MonogramConfig() {
        name = "";
        label = "";
    }

    {
        // Instance initializers run before the constructor body, so every instance, the default
        // one included, starts out enabled.
        enabled = true;
    }
}
