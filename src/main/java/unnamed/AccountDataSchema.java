/*
 * Describes the string-to-int32 map entries that DefaultAccountData hands to its message info.
 */
package unnamed;

final class AccountDataSchema {
    static final MapEntrySpec SCHEMA = MapEntrySpec.h(ProtoFieldType.STRING, "", ProtoFieldType.INT32, 0);
}
