/*
 * Protocol-buffer lite message holding one repeated list of items. It is the proto argument that
 * DeleteDocumentsDialogFragment.onAttach parses from its Bundle, and onCreateDialog uses its size
 * to pick plural texts. A single default instance is created and registered when the class loads.
 * dynamicMethod answers the runtime's requests by selector.
 */
package unnamed;

public final class DeleteDocumentsArgs extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeleteDocumentsArgs DEFAULT_INSTANCE;
    private static volatile ParserType PARSER;
    /**
     * Starts as the shared empty list; ensureItemsMutable must run before any in-place change so
     * writes never go to that shared list.
     */
    public ProtobufList items = ProtobufArrayList.EMPTY;

    static {
        DeleteDocumentsArgs paperworkPickerDeleteDocumentsArgs = new DeleteDocumentsArgs();
        DEFAULT_INSTANCE = paperworkPickerDeleteDocumentsArgs;
        GeneratedMessageLite.registerDefaultInstance
                (DeleteDocumentsArgs.class, paperworkPickerDeleteDocumentsArgs);
    }

    private DeleteDocumentsArgs() {
    }

    @Override
    protected final Object dynamicMethod(int idx, Object newData) {
        // The selector is shifted down by one. So idx 1 returns 1 as the initialized flag, idx 3
        // the message info, 4 a new instance, 5 a builder, 6 the default instance and 7 the
        // parser. Idx 2 and any other value fall to default and return null.
        switch (idx - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objArr =
                            new Object[]{""};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                }
            case 3:
                return new DeleteDocumentsArgs();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // The volatile field is read once, then rechecked under the class lock, so
                    // only one LazyParser is ever stored even when threads race here.
                    ParserType parserType = PARSER;
                    if (parserType == null) {
                        synchronized (DeleteDocumentsArgs.class) {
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

    /** Replaces the item list with a modifiable copy if it cannot be modified. */
    public final void ensureItemsMutable() {
        ProtobufList currentItems = this.items;
        if (!currentItems.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(currentItems);
        }
    }
}
