package unnamed;

final class TextSchema {
    static final hkx SCHEMA;

    static {
        iob iobVar = iob.STRING;
        SCHEMA = hkx.h(iobVar, "", iob.MESSAGE, SingleFieldMessage.DEFAULT_INSTANCE);
    }
}
