/*
 * Holds one static SCHEMA built like TextSchema's but with TitleHolder.DEFAULT_INSTANCE;
 * ItemRecord passes it to H.
 */
package unnamed;

final class TitleSchema {
    static final MapEntrySpec SCHEMA;

    static {
        ProtoFieldType iobVar = ProtoFieldType.STRING;
        SCHEMA = MapEntrySpec.h(iobVar, "", ProtoFieldType.MESSAGE, TitleHolder.DEFAULT_INSTANCE);
    }
}
