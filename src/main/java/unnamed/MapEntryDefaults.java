/*
 * Specifies map entries with string keys and FlagValue message values.
 */
package unnamed;

final class MapEntryDefaults {
    static final MapEntrySpec entryDefaults =
            MapEntrySpec.of(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, FlagValue.DEFAULT_INSTANCE);
}
