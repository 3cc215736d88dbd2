/*
 * A message holding a segment and an integer type; dynamicMethod maps an operation number to the
 * default instance, a fresh instance, a builder, message info or one shared parser.
 */
package unnamed;

/**
 * What a view's visual element records about it: its segment (the element's identity and
 * settings) and its type.
 */
public final class ViewStateDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final ViewStateDetails DEFAULT_INSTANCE = new ViewStateDetails();

    public Segment segment;
    public int type;

    static {
        GeneratedMessageLite.registerDefaultInstance(ViewStateDetails.class, DEFAULT_INSTANCE);
    }

    private ViewStateDetails() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // Cases are numbered from op minus one, so op 1 returns the byte 1 and op 7 the parser;
        // any op not listed returns null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ViewStateDetails();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once without the lock and checked again under the
                // class lock, so only one LazyParser is created and stored.
                ParserType result = parser;
                if (result == null) {
                    synchronized (ViewStateDetails.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser(DEFAULT_INSTANCE);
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
