/*
 * Protobuf-lite message holding a name, a number and an enabled flag, with presence bits in
 * bitField0. dynamicMethod answers the runtime's requests by code. It returns the initialisation
 * status, message info, a new message, a builder, the default instance or a shared parser created
 * on first use.
 */
package unnamed;

public final class PageListProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    @Override
	protected final Object dynamicMethod(final int n, Object o) {
        // Codes map as n - 1: 1 gives 1 (initialised), 3 message info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Any other code returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                o = new Object[] {"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(PageListProto.DEFAULT_INSTANCE, "", (Object[]) o);
            }
            case 3: {
                return new PageListProto();
            }
            case 4: {
                return new ProtoBuilder<>(PageListProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return PageListProto.DEFAULT_INSTANCE;
            }
            case 6: {
                break;
            }
        }
        // Parser is created lazily with double-checked locking
        ParserType parserType;
        if ((parserType = PageListProto.PARSER) == null) {
            synchronized (PageListProto.class) {
                if ((parserType = PageListProto.PARSER) == null) {
                    parserType = new LazyParser(PageListProto.DEFAULT_INSTANCE);
                    PageListProto.PARSER = parserType;
                }
            }
        }
        return parserType;
    }
    
    private PageListProto() {
        this.name = "";
    }
    
    /**
     * Sets enabled and its presence bit 0x4 on the message directly, with no builder copy step.
     */
    public static void markEnabled(PageListProto pageListProto) {
        pageListProto.bitField0 |= 0x4;
        pageListProto.enabled = true;
    }
    
    /**
     * Volatile, so a thread that reads it without the lock sees a fully built parser.
     */
    private static volatile ParserType PARSER;
    public static final PageListProto DEFAULT_INSTANCE;
    
    static {
        // The default instance is registered when the class loads, so the runtime can find it by
        // class.
        GeneratedMessageLite.registerDefaultInstance(PageListProto.class, DEFAULT_INSTANCE = new PageListProto());
    }
    
    public int bitField0;
    public int number;
    public boolean enabled;
    public String name;
}
