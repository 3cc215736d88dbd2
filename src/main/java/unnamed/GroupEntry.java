/*
 * Holds a message with two string fields, id and name, and answers the generated-message runtime
 * through a, which maps each operation number to a result: a fixed byte, a new instance or
 * builder, the shared default instance, or one lazily made parser. The static block makes the
 * default instance when the class loads.
 */
package unnamed;

/** A tag as the server lists it: its id and its name. */
public final class GroupEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupEntry DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    public String id = "";
    public String name = "";

    private GroupEntry() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation number is shifted down by one, so a(7, x) lands on case 6 and returns the
        // parser, while op 2 and any unknown op return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new GroupEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    // The volatile field is read once, then checked again under the class lock, so
                    // concurrent first callers make only one LazyParser.
                    synchronized (GroupEntry.class) {
                        parserType = PARSER;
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
        GroupEntry groupEntry = new GroupEntry();
        DEFAULT_INSTANCE = groupEntry;
        GeneratedMessageLite.I(GroupEntry.class, groupEntry);
    }
}
