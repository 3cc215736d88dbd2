/*
 * Holds a text and an int count as a message whose dynamicMethod answers by operation number with
 * a marker byte, message info, a new instance, a builder, the shared default instance or a parser
 * built once.
 */
package unnamed;

/**
 * A document's watermark as sent to the server: its text and its kind (count).
 */
public final class TextCountMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile ParserType parser;
    public static final TextCountMessage DEFAULT_INSTANCE = new TextCountMessage();

    public String text = "";
    public int count;

    static {
        // Runs when the class is initialized, so DEFAULT_INSTANCE is registered under this class
        // from then on.
        GeneratedMessageLite.registerDefaultInstance(TextCountMessage.class, DEFAULT_INSTANCE);
    }

    private TextCountMessage() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object input) {
        // Shifts op down by one: op 1 reaches case 0 and op 7 case 6; op 2 and any unlisted op
        // give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new TextCountMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: parser is volatile, so a parser set under the class lock is
            // seen fully built by other threads, and later calls reuse it without locking.
            case 6: {
                ParserType result = parser;
                if (result == null) {
                    synchronized (TextCountMessage.class) {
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
