/*
 * Defines a lite message with a header and a nested string record. It answers the runtime through
 * one dispatcher that switches on its integer argument minus one. The static block creates and
 * registers the shared default instance first, because the builder, parser and default-instance
 * branches all hand that instance out. The parser is made once, on first request.
 */
package unnamed;

public final class NestedSettingsMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final NestedSettingsMessage defaultInstance;
    private static volatile ParserType parser;
    private int bitField;
    public Header header;
    public ProtoStringRecord settings;
    /**
     * Starts at 2, and i = 1 returns it unchanged until the default branch stores 0 for a null
     * argument or 1 for any other.
     */
    private byte memoizedIsInitialized = 2;

    static {
        NestedSettingsMessage nestedSettingsMessage = new NestedSettingsMessage();
        defaultInstance = nestedSettingsMessage;
        GeneratedMessageLite.registerDefaultInstance(
                NestedSettingsMessage.class, nestedSettingsMessage);
    }

    private NestedSettingsMessage() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new NestedSettingsMessage();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ParserType parserType = parser;
                if (parserType == null) {
                    synchronized (NestedSettingsMessage.class) {
                        parserType = parser;
                        if (parserType == null) {
                            parserType = new LazyParser(defaultInstance);
                            parser = parserType;
                        }
                    }
                }
                return parserType;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
