package unnamed;

final class TitleSchema {
    static final hkx SCHEMA;

    static {
        iob iobVar = iob.STRING;
        SCHEMA = hkx.h(iobVar, "", iob.MESSAGE, TitleHolder.DEFAULT_INSTANCE);
    }
}
