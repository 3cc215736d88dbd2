/*
 * A message class that declares no fields of its own; its selector method a returns its default
 * instance, new empty instances, builders and a lazily created, shared parser.
 */
package unnamed;

public final class EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage2 DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;

    private EmptyMessage2() {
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
                // Unlike the field-carrying messages here, this passes null rather than an Object
                // array to GeneratedMessageLite.H.
                return GeneratedMessageLite.H(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                // Each call makes a distinct instance; only DEFAULT_INSTANCE, from case 5, is
                // shared.
                return new EmptyMessage2();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ParserType parserType = PARSER;
                if (parserType == null) {
                    // Locking on the class object means every instance shares one lock and one
                    // PARSER.
                    synchronized (EmptyMessage2.class) {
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
        EmptyMessage2 emptyMessage2 = new EmptyMessage2();
        DEFAULT_INSTANCE = emptyMessage2;
        GeneratedMessageLite.I(EmptyMessage2.class, emptyMessage2);
    }
}
