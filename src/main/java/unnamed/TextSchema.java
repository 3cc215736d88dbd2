/*
 * Holds one static SCHEMA, built by MapEntrySpec.h from STRING, MESSAGE and
 * SingleFieldMessage.DEFAULT_INSTANCE; ItemRecord passes it to H.
 */
package unnamed;

final class TextSchema {
    static final MapEntrySpec SCHEMA;

    static {
        ProtoFieldType iobVar = ProtoFieldType.STRING;
        SCHEMA = MapEntrySpec.h(iobVar, "", ProtoFieldType.MESSAGE, SingleFieldMessage.DEFAULT_INSTANCE);
    }
}
